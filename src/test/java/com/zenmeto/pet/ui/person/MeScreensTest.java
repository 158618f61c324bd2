/*
 * Four flows start from the me tab or the settings screen and check both the screen and the
 * server. A child screen is taken with next(parent, Class) after the parent's click. Once a child
 * finishes, back(parent, child) is called before the parent's updated text is polled. Uploads are
 * made to fail by changing the upload token in db() and to succeed by restoring it. Final checks
 * read the server copy through ac.api or db(), so no test rests on the screens alone.
 */
package com.zenmeto.pet.ui.person;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.widget.ConfirmPhoneDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, phone check, settings and feedback, opened from the me tab or the settings screen. */
public class MeScreensTest extends PersonTest {

    @Test
    public void profileNicknameAndSexAreSavedAndShown() throws Exception {
        signIn("13800000001");
        MainActivity main = meTab().get();
        main.findViewById(R.id.personal_ll).performClick();
        final PersonInfoActivity info = next(main, PersonInfoActivity.class);
        // Both fields are polled together because the profile fills in after setup.
        idleUntil(() -> text(info, R.id.name_tv).equals("宠物店老王") && text(info, R.id.sex_tv).equals("男"));
        info.findViewById(R.id.name_ll).performClick();
        EditInfoActivity edit = next(info, EditInfoActivity.class);
        assertEquals("宠物店老王", text(edit, R.id.content_et));
        type(edit, R.id.content_et, "老王宠物");
        edit.findViewById(R.id.right_tv).performClick();
        waitFinished(edit);
        // The edit screen's result is handed back before the new name is expected on the info
        // screen.
        back(info, edit);
        idleUntil(() -> text(info, R.id.name_tv).equals("老王宠物"));

        info.findViewById(R.id.sex_ll).performClick();
        ChooseSexActivity sex = next(info, ChooseSexActivity.class);
        sex.findViewById(R.id.sex_girl).performClick();
        waitFinished(sex);
        back(info, sex);
        idleUntil(() -> text(info, R.id.sex_tv).equals("女"));
        // The avatar upload is made to fail, so the server keeps its earlier avatar address.
        db().getAsJsonObject("qiniu").addProperty("uptoken", "expired"); // an avatar the store refuses
        photo(info, info.findViewById(R.id.image_civ));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Reply user = new Reply();
        ac.api.byUserId(user, "301");
        UserBean.DataObject saved = ((UserBean) user.await().result).getDataObject();
        // One joined string checks the name, the sex code and the avatar. The girl choice is
        // stored as 1, and the refused upload leaves the old avatar.
        assertEquals("老王宠物/1/http://127.0.0.1/img/u301.png", saved.getUsername() + "/" + saved.getSex() + "/" + saved.getAvatar());
    }

    @Test
    public void phoneCheckShowsTheVerifiedNumberNextTime() throws Exception {
        signIn("13800000001");
        MainActivity main = meTab().get();
        main.findViewById(R.id.phone_ll).performClick();
        PhoneActivity phone = next(main, PhoneActivity.class);
        // Before the number is checked, the entry form item_ll is showing.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.item_ll).getVisibility());
        type(phone, R.id.phone_et, "13800000001");
        type(phone, R.id.code_et, AccountTest.requestCode(phone, "13800000001"));
        phone.findViewById(R.id.submit_tv).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmPhoneDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The number is masked by keeping the first three and last four digits and starring the
        // four between, so 13800000001 becomes 138****0001.
        assertEquals("138****0001", ((TextView) confirm.findViewById(R.id.phone_tv)).getText().toString());
        confirm.findViewById(R.id.right).performClick();
        waitFinished(phone);

        main.findViewById(R.id.phone_ll).performClick();
        PhoneActivity again = next(main, PhoneActivity.class);
        // Reopened, the screen shows the confirmed layout with the masked number instead of the
        // form.
        assertEquals(View.VISIBLE, again.findViewById(R.id.confirm_ll).getVisibility());
        assertEquals("138****0001", text(again, R.id.phone_tv));
        Reply user = new Reply();
        ac.api.byUserId(user, "301");
        // On the server, the phoneIsRealCheck flag becomes 1.
        assertEquals("1", ((UserBean) user.await().result).getDataObject().getPhoneIsRealCheck());
    }

    @Test
    public void settingsChangeLoginPasswordClearCacheAndLogOut() throws Exception {
        // A junk file of 1 << 20 = 1048576 bytes = 1024 × 1024 is written, so the settings size
        // label reads exactly 1.00MB.
        File junk = new File(ac.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[1 << 20]);
        }
        signIn("13800000001");
        ActivityController<MainActivity> main = meTab();
        main.get().findViewById(R.id.setting_ll).performClick();
        SettingActivity settings = next(main.get(), SettingActivity.class);
        assertEquals("1.00MB", text(settings, R.id.clean_tv));

        settings.findViewById(R.id.login_pwd_tv).performClick();
        SettingPwdActivity pwd = next(settings, SettingPwdActivity.class);
        type(pwd, R.id.phone_et, "13800000001");
        type(pwd, R.id.code_et, AccountTest.requestCode(pwd, "13800000001"));
        type(pwd, R.id.new_pwd_et, "654321");
        type(pwd, R.id.new_pwdt_et, "654321");
        pwd.findViewById(R.id.submit_tv).performClick();
        waitFinished(pwd);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The stored password must equal the server's value, not the typed 654321.
        assertEquals(db().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString(), ac.getProperty("password"));
        Reply signIn = new Reply();
        ac.api.login(signIn, "13800000001", "654321");
        assertTrue(signIn.await().result.isOK());

        settings.findViewById(R.id.clean_ll).performClick();
        waitFor("清除成功");
        // Clearing the cache must delete the junk file and blank the size label.
        assertFalse(junk.exists());
        assertEquals("", text(settings, R.id.clean_tv));
        settings.findViewById(R.id.login_out_tv).performClick();
        assertTrue(settings.isFinishing());
        // The me tab's name only changes after the main activity goes through pause and resume.
        main.pause().resume();
        assertEquals("未登录", text(main.get(), R.id.name));
    }

    @Test
    public void feedbackNeedsTextAndIsStoredWithItsPicture() throws Exception {
        signIn("13800000001");
        uploadsToServer();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.feecback_tv).performClick();
        final FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        feedback.findViewById(R.id.submit_tv).performClick();
        waitFor("请输入内容");
        assertFalse(feedback.isFinishing());

        final ViewGroup pics = (ViewGroup) feedback.findViewById(R.id.pics);
        // The screen's private token field is read by reflection to tell when its token request
        // has returned. The name must match the field in FeedBackActivity.
        final Field uptoken = FeedBackActivity.class.getDeclaredField("token");
        uptoken.setAccessible(true);
        idleUntil(() -> uptoken.get(feedback) != null); // the upload token has come
        JsonObject qiniu = db().getAsJsonObject("qiniu");
        // The working token is kept to restore after the refused attempt.
        String token = qiniu.get("uptoken").getAsString();
        qiniu.addProperty("uptoken", "renewed"); // the store refuses the screen's token: no picture
        photo(feedback, pics.getChildAt(0));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, pics.getChildCount());
        qiniu.addProperty("uptoken", token);
        photo(feedback, pics.getChildAt(0));
        // A successful upload adds a picture view beside the one already there, giving two
        // children.
        idleUntil(() -> pics.getChildCount() == 2);
        type(feedback, R.id.content_tv, "猫砂结块不好");
        feedback.findViewById(R.id.submit_tv).performClick();
        waitFinished(feedback);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject s = db().getAsJsonArray("suggestions").get(0).getAsJsonObject();
        // The suggestion stores the signed-in user's id 301 together with the typed text.
        assertEquals("301 猫砂结块不好", s.get("userId").getAsString() + " " + s.get("content").getAsString());
        String stored = db().getAsJsonArray("uploads").get(0).getAsJsonObject().get("key").getAsString();
        // pics is a JSON array of one URL ending with the key recorded for the first upload.
        assertEquals("[\"http://cdn.pet-app.example/" + stored + "\"]", s.getAsJsonArray("pics").toString());
    }
}

/*
 * Drives two sign-in journeys through real screens built with Robolectric. Each screen is built
 * from the intent the one before it started, and results are handed back by hand with back. The
 * first journey resets a password with an SMS code and shows that the old password then fails
 * while the new one signs in. The second takes a WeChat openid through the phone check, the
 * binding form and a licence upload. It then checks through ac.api that the openid and the new
 * phone with its password both lead to the signed-in account.
 */
package com.zenmeto.pet.ui.person;

import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A forgotten password reset and a WeChat account bound to a new phone, through their screens. */
public class SignInTest extends PersonTest {

    @Test
    public void forgottenPasswordIsReplacedWithTheSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.phone_et, "13800000001");
        // The code comes from AccountTest.requestCode for this phone, so the form holds a code the
        // server accepts.
        type(forget, R.id.code_et, AccountTest.requestCode(forget, "13800000001"));
        type(forget, R.id.new_pwd_et, "654321");
        type(forget, R.id.confirm_pwd_et, "654321");
        forget.findViewById(R.id.confirm).performClick();
        waitFinished(forget);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // LoginActivity only learns the phone the reset screen returned through this hand-back;
        // without it, the phone check below would fail.
        back(login, forget);
        assertEquals("13800000001", text(login, R.id.phone_et));

        // The old password is tried first, so the test proves it is refused before the new one is
        // used.
        type(login, R.id.pwd_et, "123456");
        login.findViewById(R.id.confirm_tv).performClick();
        waitFor("密码错误");
        type(login, R.id.pwd_et, "654321");
        login.findViewById(R.id.confirm_tv).performClick();
        waitFinished(login);
        // Signing in stores the user id on ac, and 301 is the id served for this phone.
        assertEquals("301", ac.getProperty("id"));
    }

    @Test
    public void wechatAccountIsBoundToANewPhone() throws Exception {
        uploadsToServer();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wechat_tv).performClick();
        login.onSuccess("wx-open-1"); // the openid WeChat's SDK hands back; its app is not installed here
        // The WeChat callback starts the next screen only after a server answer, so the test idles
        // until a start is recorded.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        CheckThreeLoginActivity check = next(login, CheckThreeLoginActivity.class);
        type(check, R.id.phone_et, "13912345678");
        check.findViewById(R.id.confirm_tv).performClick();
        waitFinished(check);

        ThreeLoginActivity bind = next(check, ThreeLoginActivity.class);
        assertEquals("13912345678", text(bind, R.id.phone_et));
        type(bind, R.id.code_et, AccountTest.requestCode(bind, "13912345678"));
        type(bind, R.id.pwd_et, "abc123");
        type(bind, R.id.confirm_pwd_et, "abc123");
        type(bind, R.id.shopname_et, "汪汪小店");
        type(bind, R.id.shopno_et, "张三");
        final ImageView licence = (ImageView) bind.findViewById(R.id.licensePic_iv);
        JsonObject qiniu = db().getAsJsonObject("qiniu");
        String token = qiniu.get("uptoken").getAsString();
        qiniu.addProperty("uptoken", "expired"); // an upload the store refuses leaves no licence
        photo(bind, licence);
        // The upload shows a dialog, and once that dialog closes the refused upload is over.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(licence.getDrawable());
        qiniu.addProperty("uptoken", token);
        photo(bind, licence);
        idleUntil(() -> licence.getDrawable() != null);
        bind.findViewById(R.id.confirm_tv).performClick();
        waitFinished(bind);
        // A finished binding finishes the login screen as well.
        assertTrue(login.isFinishing());
        assertEquals("汪汪小店", ac.getProperty("username"));

        Reply user = new Reply();
        ac.api.getUserByImp(user, "wx-open-1", "1");
        assertEquals(ac.getProperty("id"), ((UserBean) user.await().result).getDataObject().getUserId());
        Reply signIn = new Reply();
        ac.api.login(signIn, "13912345678", "abc123");
        assertTrue(signIn.await().result.isOK());
    }
}

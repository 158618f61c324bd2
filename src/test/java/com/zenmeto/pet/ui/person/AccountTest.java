/*
 * Each test drives an account screen, waits for its message or for it to finish, and then confirms
 * the outcome through ac's stored properties or through a direct ac.api call with a Reply.
 * requestCode is shared with other tests. It redirects standard output while the code button is
 * clicked and pulls out the SMS code printed for a phone, so a test can type the same code the
 * server expects. Uploads are steered by changing the upload token held in db().
 */
package com.zenmeto.pet.ui.person;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeto.pet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, registration and the pay password, through their screens and the server stand-in. */
public class AccountTest extends PersonTest {

    /** Clicks the code button and returns the code the server printed for the phone. */
    static String requestCode(Activity a, String phone) throws Exception {
        // The real stdout is kept so the finally block can put it back even when the wait throws.
        PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // The matcher is built on empty input so the lambda can reset it onto the growing output.
        // Digits are not regex metacharacters, so the phone needs no quoting. For phone
        // 13912345678, a printed line "SMS to 13912345678: 4821" gives group 1 = 4821.
        final Matcher code = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher("");
        try {
            a.findViewById(R.id.code_tv).performClick();
            // The whole captured text is re-matched on every poll until a line for this phone
            // appears. The same Matcher then still holds group(1) for the return.
            idleUntil(() -> code.reset(printed.toString()).find());
        } finally {
            System.setOut(out);
        }
        return code.group(1);
    }

    @Test
    public void wrongPasswordIsRefusedThenRightOneSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.pwd_et, "654321");
        login.findViewById(R.id.confirm_tv).performClick();
        waitFor("密码错误");
        // A refused password must leave the login screen open and islogin false.
        assertFalse(login.isFinishing());
        assertFalse(ac.getBoolean("islogin"));

        type(login, R.id.pwd_et, "123456");
        login.findViewById(R.id.confirm_tv).performClick();
        // The right password finishes the screen and stores the user's id, 301 for this phone.
        waitFinished(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ac.getBoolean("islogin"));
        assertEquals("301", ac.getProperty("id"));
    }

    @Test
    public void registrationReturnsThePhoneToLogin() throws Exception {
        uploadsToServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.regist).performClick();
        // The register button starts RegistActivity for a result. Its intent is kept so the result
        // can be handed back to the login screen at the end.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, started.intent).setup().get();

        type(regist, R.id.phone_et, "13912345678");
        type(regist, R.id.code_et, requestCode(regist, "13912345678"));
        type(regist, R.id.pwd_et, "abc123");
        type(regist, R.id.confirm_pwd_et, "abc123");
        type(regist, R.id.shopname_et, "汪汪小店");
        type(regist, R.id.shopno_et, "张三");
        ((CheckBox) regist.findViewById(R.id.balance_cb)).setChecked(true);
        regist.findViewById(R.id.confirm_tv).performClick();
        // Everything but the licence picture is filled in, so this submit is refused for the
        // missing licence alone.
        waitFor("请上传营业执照");

        // the licence photo comes back from the camera as a thumbnail and is uploaded; an upload
        // the store refuses (an expired token) leaves no licence
        final ImageView licence = (ImageView) regist.findViewById(R.id.licensePic_iv);
        JsonObject qiniu = db().getAsJsonObject("qiniu");
        // The working token is kept so it can be put back after the refused upload.
        String token = qiniu.get("uptoken").getAsString();
        qiniu.addProperty("uptoken", "expired");
        photo(regist, licence);
        // The dialog closing marks the end of the refused upload, and only then is an empty
        // licence view meaningful.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(licence.getDrawable());
        qiniu.addProperty("uptoken", token);
        photo(regist, licence);
        idleUntil(() -> licence.getDrawable() != null);
        regist.findViewById(R.id.confirm_tv).performClick();
        waitFinished(regist);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // RegistActivity's result is fed back to the login screen by hand, and the test expects
        // this to fill the phone field.
        shadowOf(login).receiveResult(started.intent, shadowOf(regist).getResultCode(), shadowOf(regist).getResultIntent());
        assertEquals("13912345678", ((TextView) login.findViewById(R.id.phone_et)).getText().toString());
        // Signing in through the API with the new phone and password shows that the account exists
        // on the server, apart from any screen.
        Reply signIn = new Reply();
        ac.api.login(signIn, "13912345678", "abc123");
        assertTrue(signIn.await().result.isOK());
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() throws Exception {
        signIn("13800000002");
        SettingPaypwdActivity screen = Robolectric.buildActivity(SettingPaypwdActivity.class).setup().get();
        type(screen, R.id.phone_et, "13800000002");
        String code = requestCode(screen, "13800000002");
        type(screen, R.id.new_pwd_et, "112233");
        type(screen, R.id.new_pwdt_et, "112233");
        // Appending a digit gives a code one character longer than the printed one, so it can
        // never match.
        type(screen, R.id.code_et, code + "0");
        screen.findViewById(R.id.submit_tv).performClick();
        waitFor("验证码错误");
        assertFalse(screen.isFinishing());

        type(screen, R.id.code_et, code);
        screen.findViewById(R.id.submit_tv).performClick();
        waitFinished(screen);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // kept as the server keeps it (and a sign-in stores it), not as typed
        assertEquals(db().getAsJsonArray("users").get(1).getAsJsonObject().get("paypassword").getAsString(), ac.getProperty("paypassword"));
        Reply check = new Reply();
        // The new pay password is verified against the server directly.
        ac.api.verificationPassword(check, "112233");
        assertTrue(check.await().result.isOK());
    }
}

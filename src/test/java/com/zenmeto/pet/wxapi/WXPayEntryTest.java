/*
 * Runs a WeChat top-up from MoneyActivity through IncomeActivity and then fakes WeChat's replies.
 * Each reply is a PayResp packed into a bundle and sent with the open SDK's MMessageActV2. The
 * intent that sending starts is used to build WXPayEntryActivity. signIn, idleUntil and the
 * application ac come from ShopTest. The test expects a cancel to show a toast and leave the pay
 * screen open, and a success to show a toast and set RESULT_OK on that screen.
 */
package com.zenmeto.pet.wxapi;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.share.wechat.WechatPayManager;
import com.zenmeto.pet.ui.person.IncomeActivity;
import com.zenmeto.pet.ui.person.MoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** WeChat hands its pay result to WXPayEntryActivity, which passes it to the waiting pay screen. */
public class WXPayEntryTest extends ShopTest {

    @Test
    public void cancelThenSuccessReachTheTopUpScreen() throws Exception {
        signIn("13800000001");
        ac.initShare();
        // Reads the signature the SDK holds for WeChat by reflection, so that the fake package
        // installed below carries it.
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo wx = new PackageInfo(); // WeChat as installed, with its signature
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) sign.get(null))};
        shadowOf(ac.getPackageManager()).installPackage(wx);

        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        money.findViewById(R.id.income_tv).performClick();
        // MoneyActivity starts IncomeActivity for a result. Building the pay screen from that
        // intent lets its result code be read at the end.
        final IncomeActivity pay = Robolectric.buildActivity(IncomeActivity.class, shadowOf(money).getNextStartedActivityForResult().intent).setup().get();
        ((TextView) pay.findViewById(R.id.money_tv)).setText("50");
        pay.findViewById(R.id.wechat_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.submit_tv).performClick();
        // Submitting finishes asynchronously. The wait ends once WechatPayManager's listener is
        // this pay screen, the object the entry activity reports to.
        idleUntil(() -> WechatPayManager.getPlatformActionListener() == pay);

        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancel must leave the pay screen open, so the following success can still reach it.
        assertFalse(pay.isFinishing());
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    /**
     * Builds the message WeChat would send: the errCode in a PayResp, serialised into a bundle
     * addressed to WXPayEntryActivity in this app, plus the token entry.
     */
    private void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = ac.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.launchMode = 0;
        // The wrapper reports com.tencent.mm as its package so the message appears to come from
        // WeChat. Robolectric only records the started intent, and the next line builds the
        // activity from it.
        MMessageActV2.send(new ContextWrapper(ac) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(ac).getNextStartedActivity()).setup();
        // Lets the entry activity's posted work, such as the toast and forwarding the result, run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Opens the top-up screen from the wallet's intent. Submitting without an amount is refused, and a
 * 50 top-up whose payment fails leaves the balance at 1000.00, both locally and on the server.
 * Choosing the other payment option is then refused because its client is not installed.
 */
package com.zenmeto.pet.ui.person;

import android.os.Looper;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class IncomeActivityTest extends PersonTest {

    @Test
    public void topUpNeedsAnAmountAndUnpaidLeavesTheBalance() throws Exception {
        signIn("13800000001");
        MoneyActivity wallet = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        wallet.findViewById(R.id.income_tv).performClick();
        // Building from the wallet's started intent gives the screen the same extras the wallet
        // passes.
        IncomeActivity topUp = Robolectric.buildActivity(IncomeActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        topUp.findViewById(R.id.submit_tv).performClick();
        waitFor("请输入充值金额");

        type(topUp, R.id.money_tv, "50");
        topUp.findViewById(R.id.submit_tv).performClick();
        waitFor("支付失败");
        assertFalse(topUp.isFinishing());
        // The balance is checked both in the stored property and through byUserId, so neither copy
        // may have moved.
        assertEquals("1000.00", ac.getProperty("balance"));
        Reply user = new Reply();
        ac.api.byUserId(user, "301");
        assertEquals("1000.00", ((UserBean) user.await().result).getDataObject().getBalance());

        topUp.findViewById(R.id.wechat_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        topUp.findViewById(R.id.submit_tv).performClick();
        waitFor("请先安装微信客户端");
    }
}

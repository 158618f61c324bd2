package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.widget.ListView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.ConfirmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TxActivityTest extends PersonTest {

    @Test
    public void withdrawalLowersBalanceAndTooMuchIsRefused() throws Exception {
        signIn("13800000001");
        final TxActivity screen = Robolectric.buildActivity(TxActivity.class).setup().get();
        idleUntil(() -> text(screen, R.id.balance_tv).equals("可用余额：1000.00元"));

        screen.findViewById(R.id.bank_ll).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        TxCardActivity cards = Robolectric.buildActivity(TxCardActivity.class, pick).setup().get();
        waitRows((ListView) cards.findViewById(R.id.listView), 1).getChildAt(0).findViewById(R.id.item_ll).performClick();
        waitFinished(cards);
        shadowOf(screen).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("招商银行", text(screen, R.id.name_tv));

        type(screen, R.id.money_tv, "1000.01");
        screen.findViewById(R.id.submit_tv).performClick();
        waitFor("可提现余额不足");
        assertFalse(screen.isFinishing());

        type(screen, R.id.money_tv, "100");
        screen.findViewById(R.id.submit_tv).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFinished(screen);
        assertEquals("提现申请提交成功", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> "900.00".equals(ac.getProperty("balance")));
    }
}

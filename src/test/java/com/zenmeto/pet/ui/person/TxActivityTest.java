/*
 * Covers the withdrawal screen, which is TxActivity. In the first test a card is added and then
 * picked through a chain of screens opened for results. The amount checks are tried next, and then
 * a confirmed withdrawal lowers the balance. Each child screen is built from the exact intent its
 * parent started for a result. Its result code and intent are then handed back to that parent with
 * receiveResult, because separately built activities do not pass results to each other. The second
 * test checks that the all button fills in the balance the server shows.
 */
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
    public void addedCardIsPickedAndWithdrawalLowersBalance() throws Exception {
        signIn("13800000001");
        final TxActivity screen = Robolectric.buildActivity(TxActivity.class).setup().get();
        // The balance arrives from the server after setup, so the test idles until the label shows
        // the served 1000.00.
        idleUntil(() -> text(screen, R.id.balance_tv).equals("可用余额：1000.00元"));

        screen.findViewById(R.id.bank_ll).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        TxCardActivity cards = Robolectric.buildActivity(TxCardActivity.class, pick).setup().get();
        // The card list starts with one row, and rows is kept so the same list can be waited on
        // after the new card is added.
        ListView rows = waitRows((ListView) cards.findViewById(R.id.listView), 1);
        cards.findViewById(R.id.next_tv).performClick();
        Intent add = shadowOf(cards).getNextStartedActivityForResult().intent;
        AddBankcardActivity form = Robolectric.buildActivity(AddBankcardActivity.class, add).setup().get();
        form.findViewById(R.id.bank_ll).performClick();
        Intent choose = shadowOf(form).getNextStartedActivityForResult().intent;
        ChooseBankActivity banks = Robolectric.buildActivity(ChooseBankActivity.class, choose).setup().get();
        // Row 1 of the four banks is tapped, and that bank's name is carried through the new card
        // to the name checked below.
        waitRows((ListView) banks.findViewById(R.id.listView), 4).getChildAt(1).findViewById(R.id.item_ll).performClick();
        waitFinished(banks);
        shadowOf(form).receiveResult(choose, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        type(form, R.id.name_tv, "王先生");
        type(form, R.id.namecard_tv, "440300199001010000");
        // A five-digit card number is refused with a toast, and the test goes on only after that
        // toast.
        type(form, R.id.card_tv, "12345");
        form.findViewById(R.id.submit_tv).performClick();
        waitFor("请输入正确的银行卡号");
        type(form, R.id.card_tv, "6217000000005678");
        form.findViewById(R.id.submit_tv).performClick();
        waitFinished(form);
        // Only the result code is handed back, and it is enough for the card list to grow to two
        // rows.
        shadowOf(cards).receiveResult(add, shadowOf(form).getResultCode(), null);
        waitRows(rows, 2).getChildAt(1).findViewById(R.id.item_ll).performClick();
        waitFinished(cards);
        shadowOf(screen).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("中国建设银行", text(screen, R.id.name_tv));
        // The card label uses the last four digits of 6217000000005678, giving 尾号5678.
        assertEquals("尾号5678  储蓄卡", text(screen, R.id.card_tv));

        // A lone dot must count as no amount, and 1000.01 is one cent above the 1000.00 balance.
        type(screen, R.id.money_tv, ".");
        screen.findViewById(R.id.submit_tv).performClick();
        waitFor("请输入提现金额");
        type(screen, R.id.money_tv, "1000.01");
        screen.findViewById(R.id.submit_tv).performClick();
        waitFor("可提现余额不足");
        assertFalse(screen.isFinishing());

        type(screen, R.id.money_tv, "100");
        screen.findViewById(R.id.submit_tv).performClick();
        // A valid amount first opens a ConfirmDialog, and only its right button sends the
        // withdrawal.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFinished(screen);
        assertEquals("提现申请提交成功", ShadowToast.getTextOfLatestToast());
        // 1000.00 minus the 100 withdrawn leaves 900.00, which is read back from ac once the
        // screen stores it.
        idleUntil(() -> "900.00".equals(ac.getProperty("balance")));
        assertEquals("6217000000005678", ac.api.withdrawalsById("1", null, null).getDataObject().get(0).getBankNum());
    }

    @Test
    public void allFillsTheBalanceTheServerShows() throws Exception {
        signIn("13800000001");
        // The first served user's balance is set to 50.00 before the screen loads, so the label
        // must show what the server sends.
        db().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("balance", "50.00");
        final TxActivity screen = Robolectric.buildActivity(TxActivity.class).setup().get();
        idleUntil(() -> text(screen, R.id.balance_tv).equals("可用余额：50.00元"));
        screen.findViewById(R.id.all_tv).performClick();
        // The all button writes the balance as a number, so 50.00 shows as 50.0.
        assertEquals("50.0", text(screen, R.id.money_tv));
    }
}

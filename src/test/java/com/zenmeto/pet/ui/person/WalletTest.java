/*
 * Checks the me tab's money screens against the records served for user 301. These cover the
 * income list, the wallet's balance and cash records, the lists narrowed by date, and the
 * footprints with deletion. A row's fields are read by joining their texts with bars, so one
 * string compares several fields at once. Each list screen's date search goes through the same
 * SearchDialog in search.
 */
package com.zenmeto.pet.ui.person;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.FootListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Income, wallet, record lists and footprints of the signed-in user 301. */
public class WalletTest extends PersonTest {

    /**
     * Joins the text of each id in child i, each followed by a bar; for example, ids showing a and
     * b give "a|b|". getChildAt only reaches laid-out children, which is why every caller waits
     * with waitRows first.
     */
    static String row(ListView list, int i, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append('|');
        }
        return s.toString();
    }

    /** Picks 2024-04-from .. 2024-05-to in the top bar's SearchDialog; returns the list once it holds rows. */
    static ListView search(Activity a, int from, int to, int rows) throws Exception {
        // The top bar's right button opens the SearchDialog, which is taken as the latest dialog.
        a.findViewById(R.id.right_tv).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.start_dp)).updateDate(2024, 3, from);
        ((DatePicker) d.findViewById(R.id.end_dp)).updateDate(2024, 4, to);
        // The right button applies the dates and reloads the list, and waitRows then waits for the
        // narrowed count.
        d.findViewById(R.id.right).performClick();
        return waitRows((ListView) a.findViewById(R.id.listView), rows);
    }

    @Test
    public void incomeListsWhatFriendsBrought() throws Exception {
        signIn("13800000001");
        MyPlanceActivity screen = fromMeTab(R.id.plance_tv, MyPlanceActivity.class);
        ListView list = waitRows((ListView) screen.findViewById(R.id.listView), 1);
        // The friend with phone 13800000002 brought 5.00, which the row shows as paid in.
        assertEquals("账号：13800000002|2024-05-03 10:00:00|+5.00|已到账|",
                row(list, 0, R.id.phone_tv, R.id.time_tv, R.id.money_tv, R.id.status_tv));
    }

    @Test
    public void walletShowsBalanceAndCashRecords() throws Exception {
        signIn("13800000001");
        MoneyActivity screen = fromMeTab(R.id.money_ll, MoneyActivity.class);
        ListView list = waitRows((ListView) screen.findViewById(R.id.listView), 4);
        // The balance label fills apart from the list, so it is waited on as well.
        idleUntil(() -> text(screen, R.id.balance_tv).equals("1000.00"));
        assertEquals("推广收益|5.00元|2024-05-03 10:00:00|", row(list, 0, R.id.type_tv, R.id.money_tv, R.id.time_tv));
        // Rows come newest first, so 05-03 comes before 05-02, and withdrawals show as negative
        // amounts.
        assertEquals("提现|-50.00元|2024-05-02 10:00:00|", row(list, 1, R.id.type_tv, R.id.money_tv, R.id.time_tv));
    }

    @Test
    public void searchedDatesNarrowTheRecordLists() throws Exception {
        signIn("13800000001");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        money.findViewById(R.id.all_tv).performClick();
        AllTxActivity all = Robolectric.buildActivity(AllTxActivity.class, shadowOf(money).getNextStartedActivity()).setup().get();
        waitRows((ListView) all.findViewById(R.id.listView), 4);
        // April 5 to May 2 leaves two of the four cash records, newest first.
        ListView cash = search(all, 5, 2, 2);
        assertEquals("2024-05-02 10:00:00|", row(cash, 0, R.id.time_tv));
        assertEquals("2024-04-10 10:00:00|", row(cash, 1, R.id.time_tv));

        money.findViewById(R.id.right_tv).performClick();
        TxjlActivity tx = Robolectric.buildActivity(TxjlActivity.class, shadowOf(money).getNextStartedActivity()).setup().get();
        waitRows((ListView) tx.findViewById(R.id.listView), 2);
        // April 1 to May 1 keeps only the withdrawal of 04-10.
        ListView drawn = search(tx, 1, 1, 1);
        assertEquals("提现：100.00|2024-04-10 10:00:00|提现成功|", row(drawn, 0, R.id.money_tv, R.id.time_tv, R.id.status_tv));
    }

    @Test
    public void footprintsNewestFirstAndTickedOnesDeleted() throws Exception {
        signIn("13800000001");
        // Opening product 110's detail through the api records a footprint, which makes the second
        // row below.
        Reply viewed = new Reply();
        ac.api.productDetial(ac.getProperty("id"), "110", viewed);
        viewed.await();
        MyFooterActivity screen = fromMeTab(R.id.footer_tv, MyFooterActivity.class);
        ListView list = waitRows((ListView) screen.findViewById(R.id.listView), 2);
        assertEquals("成猫粮 海洋鱼|老年犬粮 低脂|", row(list, 0, R.id.title_tv) + row(list, 1, R.id.title_tv));

        // Tapping a row's item_ll ticks it, and right_ib deletes the ticked rows.
        list.getChildAt(1).findViewById(R.id.item_ll).performClick();
        screen.findViewById(R.id.right_ib).performClick();
        waitFor("删除足迹成功");
        assertEquals("成猫粮 海洋鱼|", row(waitRows(list, 1), 0, R.id.title_tv));
        // The server's list must agree with the screen and keep only the other footprint.
        List<FootListBean.DataObject> kept = ac.api.productFootList("1").getDataObject();
        assertEquals(1, kept.size());
        assertEquals("成猫粮 海洋鱼", kept.get(0).getTitle());
    }
}

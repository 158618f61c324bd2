/*
 * Walks a help order from its creation to the payment made by a second user. User 302 creates the
 * order through the api and invites 13800000001. That user then opens the order from the me tab,
 * picks a flavour and a size in the spec dialog, and pays by balance on the order and pay screens.
 * zlRow builds a fresh ZlActivity each time, so its row shows the server's state before and after
 * payment. At the end the helper's balance is read back from the server.
 */
package com.zenmeto.pet.ui.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.ui.person.ZlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 好友助力: a friend's help order, opened from the me tab, helped with a spec and the balance. */
public class FriendHelpTest extends ShopTest {

    @Test
    public void friendHelpsWithBalanceAndTheRowShowsItDone() throws Exception {
        signIn("13800000002");
        Reply r = new Reply();
        // The order is created as 302, and its id is then read from 302's help list to invite the
        // other phone.
        ac.api.createHelpOrder("302", "101", "703", r);
        assertTrue(r.await().result.isOK());
        ac.api.inviteUserHelp("13800000001", ac.api.myHelpFree("302", "1").getDataObject().get(0).getOrderId(), r = new Reply());
        assertTrue(r.await().result.isOK());

        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        // Idling lets the tab switch run before zl_ll is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View row = zlRow(main);
        assertEquals("邀请中", text(row, R.id.status_tv));
        row.findViewById(R.id.come_tv).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.action).performClick();
        // Submitting with no spec picked is refused with a toast, and the test waits for that
        // toast.
        idleUntil(() -> "请选择商品规格".equals(ShadowToast.getTextOfLatestToast()));
        // a size picked under 鸡肉味 is not sent with 牛肉味, which has none
        ((ViewGroup) ((ViewGroup) spec.findViewById(R.id.colorflow)).getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) spec.findViewById(R.id.typeflow)).getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) spec.findViewById(R.id.colorflow)).getChildAt(1)).getChildAt(0).performClick();
        spec.findViewById(R.id.action).performClick();
        // The goods text is flavour, a space, then size, so a text that ends in the space shows
        // that the size picked under the other flavour was dropped.
        assertEquals("牛肉味 ", shadowOf((Activity) row.getContext()).getNextStartedActivity().getStringExtra("goods"));
        // Idling lets the first submit settle before the row is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.come_tv).performClick();
        spec = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) spec.findViewById(R.id.colorflow)).getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) spec.findViewById(R.id.typeflow)).getChildAt(1)).getChildAt(0).performClick();
        spec.findViewById(R.id.action).performClick();
        Intent toConfirm = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        // Help orders reach the order screen with order type 3.
        assertEquals("3", toConfirm.getStringExtra("orderType"));
        assertEquals("鸡肉味 5kg", toConfirm.getStringExtra("goods"));

        final ConfirmOrderActivity c = Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup().get();
        // The total loads after setup, so confirming waits until it shows ￥20.00.
        idleUntil(() -> "￥20.00".equals(((TextView) c.findViewById(R.id.money_tv)).getText().toString()));
        c.findViewById(R.id.confirm_tv).performClick();
        idleUntil(c::isFinishing);
        final OrderPayActivity p = Robolectric.buildActivity(OrderPayActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        // The pay screen loads its order first, and the test waits for orderBean before picking
        // balance.
        idleUntil(() -> p.orderBean != null);
        p.findViewById(R.id.balance_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        p.findViewById(R.id.pay_tv).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((TextView) pay.findViewById(R.id.input_et)).setText("123456");
        pay.findViewById(R.id.submit_tv).performClick();
        idleUntil(p::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        row = zlRow(main);
        assertEquals("完成", text(row, R.id.status_tv));
        // One helper is counted and two more are still needed.
        assertEquals("已有1人助力，还需2人助力", text(row, R.id.num_tv));
        ac.api.byUserId(r = new Reply(), "301");
        // 1000.00 less the 20.00 paid leaves 980.00 for user 301.
        assertEquals("980.00", ((UserBean) r.await().result).getDataObject().getBalance());
    }

    /** Opens 好友助力 from the me tab and returns its one row. */
    private static View zlRow(MainActivity main) throws Exception {
        main.findViewById(R.id.zl_ll).performClick();
        ZlActivity zl = Robolectric.buildActivity(ZlActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        final ListView list = zl.findViewById(R.id.listView);
        // The help list holds just this order, so one laid-out child means the row is ready.
        idleUntil(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}

/*
 * Drives my orders and the screens it opens, for user 301. tab() signs in, opens my orders on a
 * tab type, and returns the wanted page's list once it has rows. It also stores the screen in
 * orders, which list(), payByBalance and next(orders, ...) rely on, so tab() must come first in
 * tests that use them. Row buttons are reached through laid-out child views, while texts() builds
 * every row from the adapter. Outcomes are checked on the server through ac.api, balance() and
 * backStatus().
 */
package com.zenmeto.pet.ui.person;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.OrderBackListBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.ui.product.OrderPayActivity;
import com.zenmeto.pet.ui.product.ProductCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order jobs: my orders' rows and their actions, group orders, after-sale. */
@Config(qualifiers = "h1000dp")
public class OrdersTest extends PersonTest {

    /**
     * This field is set by tab() and is null until then.
     */
    private MyOrderActivity orders;

    /** My orders opened on a tab as the me tab opens it; the list of page once it has rows. */
    private ListView tab(int type, Class<?> page, int rows) throws Exception {
        signIn("13800000001");
        // Only the int extra type picks the tab, 1 to 3 in these tests.
        orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", type)).setup().get();
        return list(page, rows);
    }

    private ListView list(Class<?> page, int rows) throws Exception {
        ListView list = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The last fragment of the given class is kept. If none is attached, waitRows is
            // handed null.
            list = page.isInstance(f) ? (ListView) f.getView().findViewById(R.id.listView) : list;
        }
        return waitRows(list, rows);
    }

    private static View row(ListView list, int i, int id) {
        return list.getChildAt(i).findViewById(id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * A fresh view is built for each adapter position, so rows that are not laid out are read too.
     */
    private static List<String> texts(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return out;
    }

    /** Types into the latest dialog's field and taps its submit button; returns the dialog. */
    private static Dialog submit(int field, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(field)).setText(text);
        d.findViewById(R.id.submit_tv).performClick();
        return d;
    }

    /** Pays the pay screen a row opened by balance and hands its result back to my orders. */
    private void payByBalance(Intent toPay) throws Exception {
        OrderPayActivity p = Robolectric.buildActivity(OrderPayActivity.class, toPay).setup().get();
        // The test waits until the latest dialog is closed before choosing balance payment.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        p.findViewById(R.id.balance_ll).performClick();
        // The looper runs between the two clicks so the second one is taken.
        shadowOf(Looper.getMainLooper()).idle();
        p.findViewById(R.id.pay_tv).performClick();
        // The pay password prompt is the latest dialog, and 123456 is typed into it.
        submit(R.id.input_et, "123456");
        waitFinished(p);
        // The result is passed back by hand so my orders can react as it would after a real
        // payment.
        shadowOf(orders).receiveResult(toPay, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    private String balance() throws Exception {
        Reply user = new Reply();
        ac.api.byUserId(user, "301");
        return ((UserBean) user.await().result).getDataObject().getBalance();
    }

    /**
     * The method returns null when the order has no after-sale entry, which one test uses to show
     * that a refused request left nothing.
     */
    private String backStatus(String orderId) throws Exception {
        for (OrderBackListBean.DataObject o : ac.api.orderBackList("1").getDataObject()) {
            if (o.getOrderId().equals(orderId)) {
                return o.getBackStatus();
            }
        }
        return null;
    }

    @Test
    public void rowOpensTheServedOrderDetail() throws Exception {
        ListView list = tab(3, ComeOrderFragment.class, 2);
        row(list, 1, R.id.item1_ll).performClick();
        OrderDetailActivity d = next(orders, OrderDetailActivity.class);
        // The id text is polled because the detail fills in after setup.
        idleUntil(() -> text(d, R.id.id_tv).length() > 0);
        List<String> shown = new ArrayList<>();
        // These ids are read in the same order as the expected list below.
        for (int id : new int[]{R.id.product_title_tv, R.id.price_tv, R.id.num_tv, R.id.buy_type_tv, R.id.id_tv,
                R.id.status_tv, R.id.money_tv, R.id.time_tv, R.id.name_tv, R.id.number_tv}) {
            shown.add(text(d, id));
        }
        assertEquals(Arrays.asList("加厚狗窝", "￥52.70", "数量：1", "购买方式：拼单", "订单ID：SN20240501503", "订单状态：待收货",
                "付款金额：52.70", "付款时间：2024-05-03 12:00:00", "商家名称：萌宠批发旗舰店", "物流单号：SF1234567890"), shown);
    }

    @Test
    public void groupDetailShowsTheParticipantsAndWithdrawingRefunds() throws Exception {
        ListView list = tab(2, SendOrderFragment.class, 1);
        row(list, 0, R.id.detail_tv).performClick();
        PscDetailActivity d = next(orders, PscDetailActivity.class);
        ListView people = waitRows((ListView) d.findViewById(R.id.listview), 2);
        assertEquals("耐咬磨牙绳 我发起的 拼单中", text(d, R.id.ptitle_tv) + " " + text(d, R.id.name_tv) + " " + text(d, R.id.status_tv));
        assertEquals(Arrays.asList("宠物店老王", "喵星小铺"), texts(people, R.id.name_tv));
        assertEquals(Arrays.asList("拼了1件", "拼了1件"), texts(people, R.id.item_psc_tv));

        d.findViewById(R.id.cancel_tv).performClick();
        waitFinished(d);
        waitFor("撤单成功");
        // After the withdrawal, order 502 heads the status-5 list and the refund shows in the
        // balance, 1042.85.
        assertEquals("502", ac.api.orderList("1", "5").getDataObject().get(0).getOrderId());
        assertEquals("1042.85", balance());
    }

    @Test
    public void myGroupListsShowTheGroupsOfTheirKind() throws Exception {
        signIn("13800000001");
        ListView pd = waitRows((ListView) fromMeTab(R.id.mypd_ll, MypdActivity.class).findViewById(R.id.listView), 6);
        assertEquals(Arrays.asList("超白玻璃鱼缸", "多层猫爬架", "成猫粮 海洋鱼", "加厚狗窝", "耐咬磨牙绳", "成犬粮 鸡肉味"), texts(pd, R.id.title_tv));
        assertEquals("拼单中", texts(pd, R.id.status_tv).get(4));
        assertEquals("等2人和你拼了", texts(pd, R.id.count_tv).get(4));

        ListView psc = waitRows((ListView) fromMeTab(R.id.mypsc_ll, MypscActivity.class).findViewById(R.id.listView), 1);
        assertEquals("[豆腐猫砂]", texts(psc, R.id.title_tv).toString());
        assertEquals("[我发起的]", texts(psc, R.id.tv1).toString());
        // The count text joins the price, the pieces already grouped, and the minimum for
        // production.
        assertEquals("[￥24.00  已拼144件，50件拼生产]", texts(psc, R.id.num_tv).toString());
    }

    @Test
    public void afterSaleShowsRefundStatesAndAsksForService() throws Exception {
        signIn("13800000001");
        ListView list = waitRows((ListView) fromMeTab(R.id.finish_tv, SellerAfterActivity.class).findViewById(R.id.listView), 1);
        assertEquals("多层猫爬架 购买方式:拼批发 已拒绝", text(list.getChildAt(0), R.id.pet_title_tv) + " "
                + text(list.getChildAt(0), R.id.pay_type_tv) + " " + text(list.getChildAt(0), R.id.status_tv));
        row(list, 0, R.id.again_tv).performClick();
        submit(R.id.content_et, "包装破损，重新申请");
        waitFor("您的退款申请已提交，请等待审核");
        idleUntil(() -> text(list.getChildAt(0), R.id.status_tv).equals("申请退款中"));
        // Back status 0 is the new request, and 3 below is customer-service involvement.
        assertEquals("0", backStatus("506"));

        row(list, 0, R.id.apply_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFor("申请客服介入成功,客服会电话联系处理，保持电话畅通");
        idleUntil(() -> text(list.getChildAt(0), R.id.status_tv).equals("客服介入"));
        assertEquals("3", backStatus("506"));
    }

    @Test
    public void unpaidRowsPayFromTheRowCancelAndPayDepositThenRest() throws Exception {
        ListView list = tab(1, PayOrderFragment.class, 2);
        row(list, 1, R.id.confirm_pay_tv).performClick();
        OrderPayActivity pay = next(orders, OrderPayActivity.class);
        // The group count is read on the pay screen before the same row is cancelled.
        assertEquals("已拼0人，3人拼批发", text(pay, R.id.num_tv));

        row(list, 1, R.id.del_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFor("取消订单成功");
        waitRows(list, 1);
        assertEquals(1, ac.api.orderList("1", "1").getDataObject().size());

        row(list, 0, R.id.pay_wei_tv).performClick();
        // Paying the rest before the deposit is refused and starts no activity.
        waitFor("请先支付定金");
        assertNull(shadowOf(orders).getNextStartedActivity());
        row(list, 0, R.id.pay_ding_tv).performClick();
        payByBalance(started(orders, OrderPayActivity.class));
        assertEquals("748.00", balance());
        // The deposit button hides after the deposit. It is polled because the row updates after
        // the handed-back result.
        idleUntil(() -> row(list, 0, R.id.pay_ding_tv).getVisibility() == View.GONE);
        row(list, 0, R.id.pay_wei_tv).performClick();
        payByBalance(started(orders, OrderPayActivity.class));
        // The balance goes from 748.00 after the deposit to 160.00, so the rest cost 588.00.
        assertEquals("160.00", balance());
        // With both payments made, 505 heads the status-2 orders.
        assertEquals("505", ac.api.orderList("1", "2").getDataObject().get(0).getOrderId());
    }

    @Test
    public void paidRowsRefundWithReasonComplainAndComment() throws Exception {
        ListView list = tab(3, ComeOrderFragment.class, 2);
        row(list, 1, R.id.tui_tv).performClick();
        // A single space is refused as empty, so the dialog stays open and order 503 gets no
        // after-sale entry.
        Dialog refund = submit(R.id.content_et, " ");
        waitFor("请输入内容");
        assertTrue(refund.isShowing());
        assertNull(backStatus("503"));
        submit(R.id.content_et, "不想要了");
        waitFor("您的退款申请已提交，请等待审核");
        // Once the refund request is in, the refunded row's confirm-receipt button is hidden.
        idleUntil(() -> row(list, 1, R.id.imcome_tv).getVisibility() == View.GONE);
        assertEquals("0", backStatus("503"));

        row(list, 0, R.id.tousu_tv).performClick();
        submit(R.id.content_et, "物流太慢");
        waitFor("投诉成功，感谢您的反馈");
        assertEquals("物流太慢", ac.api.myComplainList("1").getDataObject().get(0).getContext());

        // This is the comment page of the same screen, with one row.
        ListView done = list(CommentOrderFragment.class, 1);
        row(done, 0, R.id.look_comment_tv).performClick();
        // Only the started intent is taken now. The comments screen is built after the comment is
        // written, so it shows the new one.
        Intent look = started(orders, ProductCommentActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        row(done, 0, R.id.comment_tv).performClick();
        // The comment is written on FeedBackActivity, which the row's comment button opens.
        FeedBackActivity f = next(orders, FeedBackActivity.class);
        type(f, R.id.content_tv, "猫咪很爱吃");
        f.findViewById(R.id.submit_tv).performClick();
        waitFinished(f);
        waitFor("评论成功");
        ProductCommentActivity c = Robolectric.buildActivity(ProductCommentActivity.class, look).setup().get();
        assertEquals("[猫咪很爱吃]", texts(waitRows((ListView) c.findViewById(R.id.listView), 1), R.id.content_tv).toString());
    }
}

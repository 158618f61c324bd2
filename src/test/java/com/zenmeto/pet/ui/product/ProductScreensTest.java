/*
 * Exercises the product screens: detail, comments, shop, search, ordering and paying. Each screen
 * is built as a real activity with Robolectric against the data ShopTest serves. Screens are
 * chained by taking the intent one screen started, through started, and building the next screen
 * from it, and results are handed back with receiveResult. Most server answers arrive after setup,
 * so the tests idle with idleUntil until a view shows the expected text before they act. The
 * helpers at the end read view texts and adapter rows, tap spec chips, and run the confirm and
 * balance-payment steps that the buying tests share.
 */
package com.zenmeto.pet.ui.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.bean.CollectListBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.ui.person.AddressActivity;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.person.OrderDetailActivity;
import com.zenmeto.pet.widget.ConfirmProductDialog;
import com.zenmeto.pet.widget.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product screens' jobs, driven through their views against the shop server stand-in. */
public class ProductScreensTest extends ShopTest {

    /** Product 101 as served: prices, services, comments, shop, and its open groups of both kinds and their buyers. */
    @Test
    public void showsTheServedProductAndItsOpenGroups() throws Exception {
        signInForBuying("13800000001");
        final ProductDetailActivity a = openDetail("101");
        assertEquals("成犬粮 鸡肉味", text(a, R.id.title_tv));
        assertEquals("￥20.00", text(a, R.id.price_tv));
        // buy_pd_tv and buy_psc_tv hold the two group prices, which sit below the single price of
        // 20.00.
        assertEquals("￥17.00", text(a, R.id.buy_pd_tv));
        assertEquals("￥14.00", text(a, R.id.buy_psc_tv));
        assertEquals("已拼0件，3人拼批发，50件拼生产", text(a, R.id.num_tv));
        ViewGroup services = a.findViewById(R.id.flow);
        assertEquals("全场包邮", ((TextView) services.getChildAt(0)).getText().toString());
        assertEquals(3, services.getChildCount());
        assertEquals("商品评论(2)", text(a, R.id.comment_num_tv));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.comment_ll)).getChildCount());
        assertEquals("萌宠批发旗舰店", text(a, R.id.shop_name_tv));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.pic_ll)).getChildCount());
        // The group rows load after the product, so the test waits for the tailor line before
        // reading them.
        idleUntil(() -> "喵星小铺正在拼这个商品".equals(text(a, R.id.tailor_tv)));

        assertEquals("1人正在拼批发", text(a, R.id.pd_num_tv));
        View pd = ((ViewGroup) a.findViewById(R.id.pd_now_ll)).getChildAt(0);
        assertEquals("喵星小铺", text(pd, R.id.name_tv));
        // The group needs 3 people and has 1, so 2 are missing.
        assertEquals("还差2人，剩余", text(pd, R.id.num_tv));
        // The countdown is shown as hh:mm:ss and must not read zero while the group is open.
        assertTrue(text(pd, R.id.time_start_tv).matches("\\d\\d:\\d\\d:\\d\\d") && !text(pd, R.id.time_start_tv).equals("00:00:00"));
        assertEquals("1人正在拼生产", text(a, R.id.psc_now_tv));
        View psc = ((ViewGroup) a.findViewById(R.id.psc_now_ll)).getChildAt(0);
        // 拼生产 needs 50 pieces, and the served group still lacks 20.
        assertEquals("还差20件，剩余", text(psc, R.id.num_tv));

        a.findViewById(R.id.comment_tv).performClick();
        ProductCommentActivity comments = open(ProductCommentActivity.class, started(a, ProductCommentActivity.class));
        final ListView list = comments.findViewById(R.id.listView);
        // Comments load after setup, so the list is empty until then.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("狗狗很爱吃，回购了", "发货快，包装好"), rows(list, R.id.content_tv));
        // A comment with no spec shows 暂无类型.
        assertEquals(Arrays.asList("购买产品类型：鸡肉味 1.5kg", "购买产品类型：暂无类型"), rows(list, R.id.goods_tv));

        // the shop's cell that showed the two buyers of 101, reused for 103 with none, shows no avatar
        a.findViewById(R.id.shop_tv).performClick();
        final GridView grid = open(ShopDetailActivity.class, started(a, ShopDetailActivity.class)).findViewById(R.id.gridView);
        idleUntil(() -> grid.getAdapter().getCount() > 0);
        List<String> titles = rows(grid, R.id.title_tv);
        // The 101 cell is built fresh and then passed back as convertView for the other product.
        // It must be reused, and the avatar it showed must be hidden.
        View cell = grid.getAdapter().getView(titles.indexOf("成犬粮 鸡肉味"), null, grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item1civ2).getVisibility());
        assertEquals(cell, grid.getAdapter().getView(titles.indexOf("老年犬粮 低脂"), cell, grid));
        assertEquals(View.GONE, cell.findViewById(R.id.item1civ1).getVisibility());
    }

    /** Coming back to the detail rebuilds its group rows; the countdowns of the rows it took away stop. */
    @Test
    public void countdownsOfRowsAReloadRemovedStop() throws Exception {
        signInForBuying("13800000001");
        ActivityController<ProductDetailActivity> screen = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("productId", "101")).setup();
        final ViewGroup pd = screen.get().findViewById(R.id.pd_now_ll), psc = screen.get().findViewById(R.id.psc_now_ll);
        idleUntil(() -> pd.getChildCount() == 1 && psc.getChildCount() == 1);
        final View oldPd = pd.getChildAt(0), oldPsc = psc.getChildAt(0);
        // Pausing and resuming reloads the detail, which puts new views in both group rows.
        screen.pause().resume();
        idleUntil(() -> pd.getChildAt(0) != oldPd && psc.getChildAt(0) != oldPsc);
        String pdLeft = text(oldPd, R.id.time_start_tv), pscLeft = text(oldPsc, R.id.time_start_tv);
        String shown = text(pd.getChildAt(0), R.id.time_start_tv);
        // Two seconds of looper time would tick any live countdown, so the old rows' text must
        // stay still while the new row's text moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(pdLeft, text(oldPd, R.id.time_start_tv));
        assertEquals(pscLeft, text(oldPsc, R.id.time_start_tv));
        assertNotEquals(shown, text(pd.getChildAt(0), R.id.time_start_tv));
    }

    /** The favourite button adds the product to the user's favourites, then takes it out. */
    @Test
    public void favouriteOnThenOff() throws Exception {
        signInForBuying("13800000001");
        final ProductDetailActivity a = openDetail("101");
        assertEquals("收藏", text(a, R.id.collect_tv));
        a.findViewById(R.id.collect_tv).performClick();
        idleUntil(() -> "已收藏".equals(text(a, R.id.collect_tv)));
        // favourites reads the server's list, so the button's state is checked against the server.
        assertTrue(favourites().contains("101"));
        // A new detail screen also shows the product as collected, so the state comes from the
        // server and not only from the button.
        assertEquals("已收藏", text(openDetail("101"), R.id.collect_tv));

        a.findViewById(R.id.collect_tv).performClick();
        idleUntil(() -> "收藏".equals(text(a, R.id.collect_tv)));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // After the removal, the served favourites 102 and 105 remain, in that order.
        assertEquals(Arrays.asList("102", "105"), favourites());
    }

    /** Signed out, a tap leads to sign-in; an unapproved user sees no prices and may not buy. */
    @Test
    public void buyingNeedsSignInAndApproval() throws Exception {
        // The group hours are set without signing in, so the detail loads as it would for a
        // signed-in user.
        ac.setProperty("pingDanTime", "24");
        ac.setProperty("pingHuoTime", "72");
        ProductDetailActivity out = openDetail("101");
        out.findViewById(R.id.pd_ll).performClick();
        // started asserts that the tap opened LoginActivity.
        started(out, LoginActivity.class);

        // 13800000003 is served as a user who has not been approved.
        signInForBuying("13800000003");
        ProductDetailActivity a = openDetail("101");
        assertEquals(View.GONE, a.findViewById(R.id.price_tv).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pd_member_iv).getVisibility());
        a.findViewById(R.id.pd_ll).performClick();
        idleUntil(() -> "须审核通过后才能进行购买".equals(ShadowToast.getTextOfLatestToast()));
        // Neither a spec dialog nor a started screen shows that the buy is stopped before both.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmProductDialog);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * 拼批发 of 鸡肉味 5kg x2 from the detail, through the order screen to payment: WeChat Pay meets
     * WeChat not installed; a wrong pay password is refused and pays nothing; the right one pays the order total.
     */
    @Test
    public void buyWholesaleWithBalance() throws Exception {
        signInForBuying("13800000001");
        ProductDetailActivity a = openDetail("101");
        a.findViewById(R.id.pd_ll).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        // Flavour chip 0 and size chip 1 are picked, and add_tv then raises the count to 2.
        chip(spec, R.id.colorflow, 0);
        chip(spec, R.id.typeflow, 1);
        spec.findViewById(R.id.add_tv).performClick();
        spec.findViewById(R.id.action).performClick();
        Intent toConfirm = started(a, ConfirmOrderActivity.class);
        assertEquals("1", toConfirm.getStringExtra("orderType"));
        assertEquals("1011,10112", toConfirm.getStringExtra("ids"));

        // The order screen's total of ￥102.00 is carried to the pay screen unchanged.
        final OrderPayActivity p = open(OrderPayActivity.class, confirm(toConfirm, "￥102.00"));
        assertEquals("￥102.00", text(p, R.id.money_tv));
        idleUntil(() -> p.orderBean != null);
        p.findViewById(R.id.wechat_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        p.findViewById(R.id.pay_tv).performClick();
        // Picking WeChat Pay ends in the install toast here, so the balance dialog is used next.
        idleUntil(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        Dialog pay = payByBalance(p);
        enter(pay, "654321");
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password keeps the dialog and the screen open, and the server balance stays at
        // 1000.00.
        assertTrue(pay.isShowing() && !p.isFinishing());
        assertEquals("1000.00", balance());

        enter(pay, "123456");
        idleUntil(p::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // On success the pay screen opens the order detail for the same order id.
        assertEquals(p.orderBean.getDataObject().getOrderId(), started(p, OrderDetailActivity.class).getStringExtra("orderId"));
        // 1000.00 minus 102.00 leaves 898.00.
        assertEquals("898.00", balance());
    }

    /**
     * Joining the open 拼批发 group 401 from its row on the detail, paid by balance where the locale
     * writes decimals with a comma: once paid, it lacks one person less.
     */
    @Test
    public void joinAnOpenGroup() throws Exception {
        signInForBuying("13800000001");
        ProductDetailActivity a = openDetail("101");
        ((ViewGroup) a.findViewById(R.id.pd_now_ll)).getChildAt(0).findViewById(R.id.pd_tv).performClick();
        final TailorProductionActivity t = open(TailorProductionActivity.class, started(a, TailorProductionActivity.class));
        // need_tv fills once the group has loaded.
        idleUntil(() -> text(t, R.id.need_tv).length() > 0);
        assertEquals("喵星小铺", text(t, R.id.name_tv));
        assertEquals("还差2人", text(t, R.id.need_tv));
        assertEquals("￥17.00", text(t, R.id.price_tv));

        t.findViewById(R.id.join_tv).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        chip(spec, R.id.colorflow, 1);
        spec.findViewById(R.id.add_tv).performClick();
        spec.findViewById(R.id.action).performClick();
        Intent toConfirm = started(t, ConfirmOrderActivity.class);
        // Joining carries the group's order id, 401, to the order screen.
        assertEquals("401", toConfirm.getStringExtra("orderId"));
        // Two pieces at the group price of 17.00 make 34.00.
        Intent toPay = confirm(toConfirm, "￥34.00");
        // The locale changes only before the pay screen, where 34.00 would be written 34,00 in
        // German. The pay screen must still show ￥34.00 and pay it.
        Locale.setDefault(Locale.GERMANY);
        final OrderPayActivity p = open(OrderPayActivity.class, toPay);
        assertEquals("￥34.00", text(p, R.id.money_tv));
        enter(payByBalance(p), "123456");
        idleUntil(p::isFinishing);

        ProductDetailActivity after = openDetail("101");
        // One more member makes two people in the group and leaves one missing.
        assertEquals("2人正在拼批发", text(after, R.id.pd_num_tv));
        assertEquals("还差1人，剩余", text(((ViewGroup) after.findViewById(R.id.pd_now_ll)).getChildAt(0), R.id.num_tv));
    }

    /**
     * With no default address the order screen asks for one and prices the order for the address
     * picked; under the product's lowest count it holds the order back, at that count it goes on to pay.
     */
    @Test
    public void orderIsPricedForThePickedAddressAndHeldBackBelowLowestCount() throws Exception {
        signInForBuying("13800000002");
        Reply notDefault = new Reply();
        // Address 703 is saved again so this user has no default address, and the order screen
        // then opens without one.
        ac.api.editAddress(notDefault, "703", "李女士", "13800000002", "北京市", "北京市", "朝阳区三里屯3号", "100000", "0");
        notDefault.await();
        final ConfirmOrderActivity c = open(ConfirmOrderActivity.class, new Intent().putExtra("id", "101")
                .putExtra("orderType", "1").putExtra("orderId", "").putExtra("payType", "1").putExtra("lowestNum", "2"));
        // The unit price loads first, and the total waits for an address.
        idleUntil(() -> text(c, R.id.price_tv).equals("￥17.00"));
        c.findViewById(R.id.add_tv).performClick();
        // Adding a piece without an address is refused with a toast.
        idleUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        c.findViewById(R.id.address_tv).performClick();
        Intent pick = shadowOf(c).getNextStartedActivity();
        AddressActivity addresses = open(AddressActivity.class, pick);
        final ListView list = addresses.findViewById(R.id.listView);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.item_ll).performClick();
        // The picked address comes back with the exact intent the order screen started, and the
        // screen then prices one piece at 17.00.
        shadowOf(c).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idleUntil(() -> text(c, R.id.money_tv).equals("￥17.00"));

        c.findViewById(R.id.confirm_tv).performClick();
        // lowestNum is 2, so confirming one piece is refused and nothing is started.
        idleUntil(() -> "最低下单不能少于2件".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(c).getNextStartedActivity());
        c.findViewById(R.id.add_tv).performClick();
        idleUntil(() -> text(c, R.id.money_tv).equals("￥34.00"));
        c.findViewById(R.id.confirm_tv).performClick();
        Intent toPay = started(c, OrderPayActivity.class);
        assertEquals("2", toPay.getStringExtra("count"));
        assertEquals("703", toPay.getStringExtra("addressId"));
        // money is passed as a plain number, 34.0, not as the formatted ￥34.00.
        assertEquals("34.0", toPay.getStringExtra("money"));
    }

    /** A typed word opens the results; the first tab lists the matching products, the price tab sorts them. */
    @Test
    public void searchShowsMatchingProductsAndSorts() throws Exception {
        final SearchActivity s = open(SearchActivity.class, new Intent());
        // The hot words load from the server, and five chips mean the screen is ready.
        idleUntil(() -> ((ViewGroup) s.findViewById(R.id.hot_flow)).getChildCount() == 5);
        ((EditText) s.findViewById(R.id.search_et)).setText("猫");
        s.findViewById(R.id.search_tv).performClick();
        SearchResultActivity r = open(SearchResultActivity.class, started(s, SearchResultActivity.class));
        List<String> titles = rows(results(r, 0), R.id.title_tv);
        // Nine served products contain the word, and each title is checked for it.
        assertEquals(9, titles.size());
        for (String title : titles) {
            assertTrue(title, title.contains("猫"));
        }
        ((ViewGroup) ((ViewGroup) r.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2).performClick();
        // Tab 2 sorts by price, so the nine prices must come in ascending order.
        assertEquals(Arrays.asList("￥24.00", "￥31.00", "￥38.00", "￥45.00", "￥52.00", "￥59.00", "￥83.00", "￥90.00", "￥97.00"),
                rows(results(r, 2), R.id.price_tv));
    }

    /**
     * A product and the shop opened from it share to WeChat, which is not installed; the shop lists the
     * seller's products; following it toggles on, then off.
     */
    @Test
    public void shopListsItsProductsAndFollowToggles() throws Exception {
        signInForBuying("13800000001");
        ProductDetailActivity a = openDetail("119");
        a.findViewById(R.id.share_iv).performClick();
        shareToWechat();
        a.findViewById(R.id.shop_tv).performClick();
        final ShopDetailActivity shop = open(ShopDetailActivity.class, started(a, ShopDetailActivity.class));
        final GridView grid = shop.findViewById(R.id.gridView);
        idleUntil(() -> grid.getAdapter().getCount() > 0);
        assertEquals("水族之家", text(shop, R.id.shop_tv));
        // The count line shows the seller's seven products, which are listed by title below.
        assertEquals("全部商品(7)", text(shop, R.id.count_tv));
        shop.findViewById(R.id.right_tv).performClick();
        shareToWechat();
        assertEquals(Arrays.asList("超白玻璃鱼缸", "生态小鱼缸", "过滤器", "热带鱼饲料", "锦鲤饲料", "仓鼠笼", "仓鼠木屑"), rows(grid, R.id.title_tv));

        assertEquals("收藏", text(shop, R.id.collect_tv));
        shop.findViewById(R.id.collect_tv).performClick();
        idleUntil(() -> "已收藏".equals(text(shop, R.id.collect_tv)));
        // Following the shop takes the user's served shop list from 1 to 2, and unfollowing brings
        // it back to 1.
        assertEquals(2, ac.api.sellerCollectList("1").getDataObject().size());
        shop.findViewById(R.id.collect_tv).performClick();
        idleUntil(() -> "收藏".equals(text(shop, R.id.collect_tv)));
        assertEquals(1, ac.api.sellerCollectList("1").getDataObject().size());
    }

    /** Shares to WeChat from the share dialog just shown: WeChat is not installed, and the dialog closes. */
    private static void shareToWechat() throws Exception {
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.wechat).performClick();
        idleUntil(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share.isShowing());
        // Clearing the toasts lets the next share wait for a new install toast instead of matching
        // this one.
        ShadowToast.reset();
    }

    private List<String> favourites() throws Exception {
        List<String> ids = new ArrayList<>();
        for (CollectListBean.DataObject c : ac.api.productCollectList("1").getDataObject()) {
            ids.add(c.getProductId());
        }
        return ids;
    }

    // ---------------------------------------------------------------- helpers

    /** The grid of the results tab at index, once it has loaded. */
    private static GridView results(SearchResultActivity r, int tab) throws Exception {
        // pager is a field of SearchResultActivity, and the tab's fragment is waited on until its
        // view exists and its grid holds items.
        final Fragment f = ((PagerTabAdapter) r.pager.getAdapter()).getItem(tab);
        idleUntil(() -> f.getView() != null && ((GridView) f.getView().findViewById(R.id.gridView)).getCount() > 0);
        return f.getView().findViewById(R.id.gridView);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of view id in every row an adapter view's adapter makes. */
    private static List<String> rows(AdapterView<?> list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh by the adapter with no convertView, so rows that are not
            // laid out are read too.
            texts.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return texts;
    }

    /** Signs in as phone (as LoginActivity does) with the group hours HomeFragment stores. */
    private void signInForBuying(String phone) throws Exception {
        signIn(phone);
        ac.setProperty("pingDanTime", "24");
        ac.setProperty("pingHuoTime", "72");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private ProductDetailActivity openDetail(String productId) throws Exception {
        final ProductDetailActivity a = open(ProductDetailActivity.class, new Intent().putExtra("productId", productId));
        idleUntil(() -> text(a, R.id.title_tv).length() > 0);
        return a;
    }

    private static Intent started(final Activity from, Class<?> screen) throws Exception {
        // Screens often start the next screen only after a server answer, so this waits until a
        // start is recorded before taking it.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps chip index of a spec row (colorflow / typeflow) in the spec dialog. */
    private static void chip(Dialog d, int flowId, int index) {
        ((ViewGroup) ((FlowLayout) d.findViewById(flowId)).getChildAt(index)).getChildAt(0).performClick();
    }

    /** Confirms the order screen once its total shows, and returns what it starts. */
    private static Intent confirm(Intent toConfirm, final String total) throws Exception {
        final ConfirmOrderActivity c = open(ConfirmOrderActivity.class, toConfirm);
        // The total fills after setup, so the test waits for it before confirming.
        idleUntil(() -> text(c, R.id.money_tv).equals(total));
        c.findViewById(R.id.confirm_tv).performClick();
        return started(c, OrderPayActivity.class);
    }

    /** Opens the pay screen, picks balance, taps pay and returns the pay password dialog. */
    private static Dialog payByBalance(OrderPayActivity p) throws Exception {
        idleUntil(() -> p.orderBean != null);
        p.findViewById(R.id.balance_ll).performClick();
        // Idling lets the balance choice take effect before pay is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        p.findViewById(R.id.pay_tv).performClick();
        // The latest dialog is the pay password dialog that the pay tap opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void enter(Dialog payDialog, String password) {
        ((EditText) payDialog.findViewById(R.id.input_et)).setText(password);
        payDialog.findViewById(R.id.submit_tv).performClick();
    }

    private String balance() throws Exception {
        Reply user = new Reply();
        // The balance is read from the server for the signed-in user's id.
        ac.api.byUserId(user, ac.getProperty("id"));
        return ((UserBean) user.await().result).getDataObject().getBalance();
    }
}

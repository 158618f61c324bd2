/*
 * Exercises MainActivity's five-tab bar and the screens behind it against the shop server. open()
 * builds the activity and keeps the controller, for pause and resume cycles, and the tab bar, for
 * clicks. tab() clicks a bar child and idles the main looper, and shownFragment() finds the one
 * visible fragment. started() checks the next intent Robolectric recorded, and texts() gathers
 * every non-empty text under a view, hidden or not. Several tests edit the served data through
 * db() before open(), or point the shop.server system property at a /down path so requests fail,
 * then restore it.
 */
package com.zenmeto.pet.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.ui.main.fragment.ClassifyFragment;
import com.zenmeto.pet.ui.main.fragment.HomeFragment;
import com.zenmeto.pet.ui.main.fragment.MeFragment;
import com.zenmeto.pet.ui.main.fragment.NewsFragment;
import com.zenmeto.pet.ui.main.fragment.OtherMoreActivity;
import com.zenmeto.pet.ui.main.fragment.SearchFragment;
import com.zenmeto.pet.ui.person.AddressActivity;
import com.zenmeto.pet.ui.person.KefuActivity;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.person.MoneyActivity;
import com.zenmeto.pet.ui.person.MyCollectActivity;
import com.zenmeto.pet.ui.person.MyFooterActivity;
import com.zenmeto.pet.ui.person.MyInvaiteActivity;
import com.zenmeto.pet.ui.person.MyOrderActivity;
import com.zenmeto.pet.ui.person.MyPlanceActivity;
import com.zenmeto.pet.ui.person.MyPushActivity;
import com.zenmeto.pet.ui.person.MypdActivity;
import com.zenmeto.pet.ui.person.MypscActivity;
import com.zenmeto.pet.ui.person.PersonInfoActivity;
import com.zenmeto.pet.ui.person.PhoneActivity;
import com.zenmeto.pet.ui.person.SellerAfterActivity;
import com.zenmeto.pet.ui.person.SettingActivity;
import com.zenmeto.pet.ui.person.TxActivity;
import com.zenmeto.pet.ui.person.ZlActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.widget.VersionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of MainActivity's five tabs, each driven through the real screens against the shop server. */
public class MainTabsTest extends ShopTest {

    /**
     * The same controller is paused and resumed to trigger the reloads the tests check.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Child i of the bar is tab i: 0 home, 1 classify, 2 search, 3 news, 4 me.
     */
    private ViewGroup bar;

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        bar = (ViewGroup) activity.findViewById(R.id.tab_bar);
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        open();
        Class<?>[] pages = {HomeFragment.class, ClassifyFragment.class, SearchFragment.class, NewsFragment.class, MeFragment.class};
        // Going from 4 down to 0, each click must leave exactly one fragment visible, of the
        // expected class, and mark that bar child selected.
        for (int i = pages.length - 1; i >= 0; i--) {
            tab(i);
            assertEquals(pages[i], shownFragment().getClass());
            assertTrue(bar.getChildAt(i).isSelected());
        }
        tab(2);
        final AdapterView<?> recommended = (AdapterView<?>) shownFragment().getView().findViewById(R.id.gridView);
        // Tab 2's recommended grid loads a first page of 10.
        idleUntil(() -> recommended.getCount() == 10);
        controller.pause().resume(); // back on the tab: the list starts again from page 1
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> recommended.getCount() == 10);
        // getView with a null convertView builds a new row, and passing it back below shows
        // whether a reused row clears avatars left from its previous item.
        View row = recommended.getAdapter().getView(1, null, recommended); // two users joined it
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_civ2).getVisibility());
        recommended.getAdapter().getView(0, row, recommended); // reused for one nobody joined
        assertEquals(View.GONE, row.findViewById(R.id.image_civ1).getVisibility());
        // The recomend view switches to the news tab, which the test checks by fragment class and
        // by bar child 3 being selected.
        activity.findViewById(R.id.recomend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final AdapterView<?> news = (AdapterView<?>) shownFragment().getView().findViewById(R.id.gridView);
        assertEquals(NewsFragment.class, shownFragment().getClass());
        assertTrue(bar.getChildAt(3).isSelected());
        idleUntil(() -> news.getCount() == 10);
    }

    @Test
    public void pickedCityShowsOnEveryTab() throws Exception {
        open();
        tab(1);
        tab(0);
        // left_tv opens a city picker popup. Confirming it sets ac.cityName to 北京, which left_tv
        // on tabs 0 to 3 then shows.
        shownFragment().getView().findViewById(R.id.left_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cp_confirm_tv).performClick();
        assertEquals("北京", ac.cityName);
        for (int i = 0; i < 4; i++) {
            tab(i);
            assertEquals("北京", ((TextView) shownFragment().getView().findViewById(R.id.left_tv)).getText().toString());
        }
    }

    @Test
    public void homeShowsRetryWhenTheServerFailsAndReloadsOnIt() throws Exception {
        // The base address is kept so it can be restored once the failure has shown, letting the
        // later requests succeed.
        String up = System.getProperty("shop.server");
        System.setProperty("shop.server", up + "/down"); // every request gets 404
        open();
        final View empty = activity.findViewById(R.id.empty_ll);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        System.setProperty("shop.server", up);
        signIn("13800000001");
        controller.pause().resume(); // only the lock check answers, the categories are still missing
        // This waits until the latest dialog has closed, then checks that the empty view is still
        // showing.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The retry button reloads the categories. Success fills the pager with 4 pages, hides
        // empty_ll and stores pingDanTime 24 and pingHuoTime 72.
        activity.findViewById(R.id.refresh_tv).performClick();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("24", ac.getProperty("pingDanTime"));
        assertEquals("72", ac.getProperty("pingHuoTime"));
        // A detail screen built afterwards for product 101 gets one row in pd_now_ll and the
        // product's title.
        final Activity product = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("productId", "101")).setup().get();
        final ViewGroup groups = (ViewGroup) product.findViewById(R.id.pd_now_ll);
        idleUntil(() -> groups.getChildCount() == 1);
        assertEquals("成犬粮 鸡肉味", ((TextView) product.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void homeCategoryTabShowsThatCategorysProducts() throws Exception {
        open();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The test also waits for the domain property, so the settings are in before secret_KEY is
        // checked.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4 && ac.getProperty("domain") != null);
        assertEquals(null, ac.getProperty("secret_KEY")); // uploads use the server's token
        // The tab strip's first child holds one view per category, and child 2 is 猫咪用品.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals("猫咪用品", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        // getItem(2) gives page 2's fragment; its typeListView is awaited until it holds 9 items.
        final Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        idleUntil(() -> page.getView() != null && ((AdapterView<?>) page.getView().findViewById(R.id.typeListView)).getCount() == 9);
        List<String> shown = texts(page.getView(), new ArrayList<String>());
        // The gathered texts are the failure message, so a failure shows what the page held.
        assertTrue(shown.toString(), shown.contains("成猫粮 海洋鱼") && !shown.contains("成犬粮 鸡肉味"));
    }

    @Test
    public void classifyTabListsCategoriesAndTheirProducts() throws Exception {
        open();
        tab(1);
        View screen = shownFragment().getView();
        final ListView categories = (ListView) screen.findViewById(R.id.leftlistview);
        final AdapterView<?> products = (AdapterView<?>) screen.findViewById(R.id.rightlistview);
        // The left list holds 3 categories, and the right list starts with 9 products, including
        // 成犬粮 鸡肉味.
        idleUntil(() -> categories.getCount() == 3 && products.getCount() == 9);
        assertTrue(texts(products, new ArrayList<String>()).contains("成犬粮 鸡肉味"));

        // Clicking category 1 shows its sub-category grid and loads cat products. Clicking
        // sub-category 1 (猫砂) hides the grid and narrows the list to 3.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        ViewGroup subs = (ViewGroup) screen.findViewById(R.id.catgridView);
        assertEquals(View.VISIBLE, subs.getVisibility());
        idleUntil(() -> texts(products, new ArrayList<String>()).contains("成猫粮 海洋鱼"));
        assertEquals("猫砂", ((TextView) subs.getChildAt(1).findViewById(R.id.cat_type_tv)).getText().toString().trim());
        subs.getChildAt(1).findViewById(R.id.cat_type_tv).performClick();
        assertEquals(View.GONE, subs.getVisibility());
        idleUntil(() -> products.getCount() == 3);
        assertTrue(texts(products, new ArrayList<String>()).contains("豆腐猫砂"));
        assertEquals(View.VISIBLE, products.getChildAt(0).findViewById(R.id.image_civ1).getVisibility()); // one joined it

        // The first product opens the detail screen with id 113. more_tv then passes cateId 22,
        // the picked sub-category, to OtherMoreActivity.
        products.getChildAt(0).findViewById(R.id.item_ll).performClick();
        assertEquals("113", started(ProductDetailActivity.class).getStringExtra("productId"));
        screen.findViewById(R.id.more_tv).performClick();
        Intent more = started(OtherMoreActivity.class);
        assertEquals("22", more.getStringExtra("cateId"));
        OtherMoreActivity moreScreen = Robolectric.buildActivity(OtherMoreActivity.class, more).setup().get();
        final View moreView = moreScreen.getWindow().getDecorView();
        // Both texts must appear among the more screen's views before the test ends.
        idleUntil(() -> texts(moreView, new ArrayList<String>()).contains("猫爬架")
                && texts(moreView, new ArrayList<String>()).contains("成猫粮 海洋鱼"));
    }

    @Test
    public void classifyPagesThePickedSubCategoryAndStartsOverOnResume() throws Exception {
        JsonArray all = db().getAsJsonArray("products");
        for (int i = 0; i < 9; i++) { // 11 cat litters, and 10 dog goods: each over one page
            // The copies of product 0 get ids 290 to 298; i = 0 to 7 go to cateId 22 and i = 8
            // goes to 1.
            JsonObject p = all.get(0).getAsJsonObject().deepCopy();
            p.addProperty("productId", "29" + i);
            p.addProperty("cateId", i < 8 ? "22" : "1");
            all.add(p);
        }
        open();
        tab(1);
        View screen = shownFragment().getView();
        final ListView categories = (ListView) screen.findViewById(R.id.leftlistview);
        final GridView products = (GridView) screen.findViewById(R.id.rightlistview);
        idleUntil(() -> categories.getCount() == 3 && products.getCount() == 10);
        // Both lists fill a 10-item page, so the identity of the first item, not the count, tells
        // when the list has been replaced.
        final Object dogGoods = products.getItemAtPosition(0);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        final ViewGroup subs = (ViewGroup) screen.findViewById(R.id.catgridView);
        // This waits for 3 sub-categories and for a first item that differs from the dog goods.
        idleUntil(() -> subs.getChildCount() == 3 && products.getItemAtPosition(0) != dogGoods);
        final Object catGoods = products.getItemAtPosition(0);
        subs.getChildAt(1).findViewById(R.id.cat_type_tv).performClick(); // 猫砂
        idleUntil(() -> products.getCount() == 10 && products.getItemAtPosition(0) != catGoods);
        // Selecting position 9 scrolls to the end, which loads page 2 with the 11th litter.
        products.setSelection(9);
        idleUntil(() -> products.getCount() == 11);
        controller.pause().resume(); // categories reload: the first one from its first page
        idleUntil(() -> products.getCount() == 10 && categories.getCount() == 3);
        products.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle(); // the scroll asks for page 2
        // Reply is awaited after searchCate, so any page-2 answer has been handled by the time the
        // count of 10 is checked.
        Reply later = new Reply(); // the server answers in turn: replies to earlier requests are in
        ac.api.searchCate(later);
        later.await();
        assertEquals(10, products.getCount());
    }

    @Test
    public void homeLoadsNextRecommendedPageAtTheBottom() throws Exception {
        open();
        idleUntil(() -> activity.findViewById(R.id.catgridView) != null); // the home page comes with the categories
        final AdapterView<?> recommended = (AdapterView<?>) activity.findViewById(R.id.catgridView);
        idleUntil(() -> recommended.getCount() == 10);
        final TextView foot = (TextView) activity.findViewById(R.id.text);
        String up = System.getProperty("shop.server");
        // The base address is kept so it can be restored for the second push.
        System.setProperty("shop.server", up + "/down"); // the first try of page 2 fails
        pushUpAtTheBottom();
        // The footer returns to 上拉加载更多数据 after the failed try, so page 2 can be asked for again.
        idleUntil(() -> "上拉加载更多数据".equals(foot.getText().toString()));
        System.setProperty("shop.server", up);
        pushUpAtTheBottom();
        // With the server back, the second push loads page 2. That makes 12 items in all, with 2
        // on the short page, and the footer reports no more data.
        idleUntil(() -> recommended.getCount() == 12);
        assertEquals("暂无更多数据", foot.getText().toString());
        ac.setBoolean("islogin", true); // a sign-in reloads the home page from page 1
        controller.pause().resume();
        // Child count is used so the wait ends only once the reloaded first page of 10 is laid
        // out.
        idleUntil(() -> recommended.getChildCount() == 10);
        // With no product recommended, the next reload leaves the grid with no rows.
        for (JsonElement p : db().getAsJsonArray("products")) {
            p.getAsJsonObject().addProperty("recommend", false);
        }
        ac.setBoolean("islogin", true);
        controller.pause().resume();
        idleUntil(() -> recommended.getChildCount() == 0);
    }

    @Test
    public void homeNewProductsHideTheEmptyHalfOfAnOddLastRow() throws Exception {
        JsonArray all = db().getAsJsonArray("products");
        // Removing index 9 until 9 products remain keeps the first 9.
        while (all.size() > 9) {
            all.remove(9); // 9 new products: the last row holds one
        }
        open();
        idleUntil(() -> activity.findViewById(R.id.newList) != null);
        final ViewGroup fresh = (ViewGroup) activity.findViewById(R.id.newList);
        // Rows hold two products each, so 9 products give 5 rows. The fifth row's second half is
        // INVISIBLE, keeping its space without showing anything.
        idleUntil(() -> fresh.getChildCount() == 5);
        assertEquals(View.INVISIBLE, fresh.getChildAt(4).findViewById(R.id.item2_ll).getVisibility());
    }

    /**
     * Scrolls to the bottom, then sends a down, two moves and an up at x 10, 10 ms apart, with y
     * at 300, 250, 200 and 200: an upward drag past the end.
     */
    private void pushUpAtTheBottom() {
        ScrollView scroll = (ScrollView) activity.findViewById(R.id.scrollView);
        // Content height minus viewport height is the largest scroll offset.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        long t = SystemClock.uptimeMillis();
        int[] drag = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < drag.length; i++) { // a finger pushing the page up
            scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, drag[i], 10, 300 - 50 * Math.min(i, 2), 0));
        }
    }

    @Test
    public void meTabShowsTheUserAndOpensItsScreens() throws Exception {
        open();
        tab(4);
        final TextView name = (TextView) activity.findViewById(R.id.name);
        assertEquals("未登录", name.getText().toString());
        // Signed out, collect_tv leads to LoginActivity.
        activity.findViewById(R.id.collect_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started(LoginActivity.class);
        signIn("13800000001");
        controller.pause().resume(); // back from the login screen
        assertEquals("宠物店老王", name.getText().toString());
        assertEquals("邀请码：A301", ((TextView) activity.findViewById(R.id.invaite_tv)).getText().toString());
        // Each row pairs a view id with the screen it must start, or with the int extra type (0 to
        // 4) that MyOrderActivity must receive.
        Object[][] links = {{R.id.address_ll, AddressActivity.class}, {R.id.collect_tv, MyCollectActivity.class},
                {R.id.footer_tv, MyFooterActivity.class}, {R.id.push_tv, MyPushActivity.class},
                {R.id.plance_tv, MyPlanceActivity.class}, {R.id.finish_tv, SellerAfterActivity.class},
                {R.id.invaite_ll, MyInvaiteActivity.class}, {R.id.mypd_ll, MypdActivity.class},
                {R.id.mypsc_ll, MypscActivity.class}, {R.id.zl_ll, ZlActivity.class}, {R.id.vip_ll, TxActivity.class},
                {R.id.money_ll, MoneyActivity.class}, {R.id.ke_ll, KefuActivity.class}, {R.id.phone_ll, PhoneActivity.class},
                {R.id.setting_ll, SettingActivity.class}, {R.id.all_order_tv, 0}, {R.id.payMoney_tv, 1},
                {R.id.send_tv, 2}, {R.id.receive_tv, 3}, {R.id.comment_tv, 4}};
        for (Object[] link : links) {
            activity.findViewById((Integer) link[0]).performClick();
            // started() takes one intent per click, so a missing or extra start makes a later
            // check fail.
            shadowOf(Looper.getMainLooper()).idle();
            if (link[1] instanceof Class) {
                started((Class<?>) link[1]);
            } else {
                assertEquals(link[1], started(MyOrderActivity.class).getIntExtra("type", -1));
            }
        }
        // back from the profile screen (701) the tab reloads the user
        activity.findViewById(R.id.personal_ll).performClick();
        // The profile screen is started for result, so it is read with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult profile = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PersonInfoActivity.class.getName(), profile.intent.getComponent().getClassName());
        Reply update = new Reply();
        // Only the third argument is given, the new name; the rest are null.
        ac.api.updateUser(update, null, "老王宠物", null, null, null, null);
        assertTrue(update.await().result.isOK());
        // Delivering RESULT_OK back to the activity makes the tab reload the user and show the new
        // name.
        shadowOf(activity).receiveResult(profile.intent, Activity.RESULT_OK, new Intent());
        idleUntil(() -> "老王宠物".equals(name.getText().toString()));
    }

    @Test
    public void versionCheckFindsTheAppCurrentThenOffersANewerOne() throws Exception {
        signIn("13800000001");
        open();
        tab(4);
        activity.findViewById(R.id.version_ll).performClick();
        // With app version 1 shown, the server's version gives the 已是最新版本 toast.
        idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.verson_tv)).getText().toString());
        // Once versionName is 1.2, server versions 1.2 (equal) and 1.1 (lower) both still give
        // that toast, while 2 opens a VersionDialog.
        shadowOf(ac.getPackageManager()).getInternalMutablePackageInfo(ac.getPackageName()).versionName = "1.2";
        for (String notNewer : new String[]{"1.2", "1.1"}) {
            db().getAsJsonObject("version").addProperty("androidVersion", notNewer);
            // Toasts are reset so each wait sees the toast from its own click, not the previous
            // one.
            ShadowToast.reset();
            activity.findViewById(R.id.version_ll).performClick();
            idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        }

        db().getAsJsonObject("version").addProperty("androidVersion", "2");
        activity.findViewById(R.id.version_ll).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
    }

    private void tab(int index) {
        bar.getChildAt(index).performClick();
        // Idling the main looper lets the fragment switch finish before callers check it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails if two fragments are visible at once, and returns null if none is.
     */
    private Fragment shownFragment() {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("two tabs shown", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    private Intent started(Class<?> screen) {
        // The next started intent is taken in start order and consumed, and its target class is
        // asserted.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Hidden views count too; the list passed in is filled and returned, so calls can be chained.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

/*
 * Opens the brand-discount screen from the second home label and checks its category tabs. Before
 * MainActivity is built, the test adds seven copies of product 5 and one category with no
 * discounted products to the served data, so the first tab runs past a 10-item page and the fourth
 * tab has nothing. tab() selects a pager page and waits for its count text. titles() reads every
 * item's title by asking the grid's adapter for fresh views.
 */
package com.zenmeto.pet.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.ui.main.fragment.BrandDiscountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 品牌折扣 from the home labels: a tab per category, each with that category's discounted products. */
public class BrandDiscountTest extends ShopTest {

    @Test
    public void labelOpensATabPerCategoryWithItsProductsCounted() throws Exception {
        JsonArray products = db().getAsJsonArray("products");
        for (int i = 0; i < 7; i++) { // 7 more discounted dog toys: 11 in the first tab, over one page
            // deepCopy keeps every field of the row at index 5; only productId changes, to "190"
            // through "196".
            JsonObject p = products.get(5).getAsJsonObject().deepCopy();
            p.addProperty("productId", "19" + i);
            products.add(p);
        }
        JsonObject empty = new JsonObject(); // a category with nothing discounted
        empty.addProperty("cateId", "4");
        empty.addProperty("name", "爬宠用品");
        empty.add("dtoList", new JsonArray());
        db().getAsJsonArray("categories").add(empty);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The label grid may not be found yet, so null is checked before its 4 children are
        // counted.
        idleUntil(() -> main.findViewById(R.id.lable_gv) != null && ((GridView) main.findViewById(R.id.lable_gv)).getChildCount() == 4);
        ((GridView) main.findViewById(R.id.lable_gv)).getChildAt(1).findViewById(R.id.item_ll).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The label click passes type "2" and name "品牌折扣" as extras, joined here into one string
        // for a single comparison.
        assertEquals("2 品牌折扣", open.getStringExtra("type") + " " + open.getStringExtra("name"));
        BrandDiscountActivity a = Robolectric.buildActivity(BrandDiscountActivity.class, open).setup().get();
        final ViewPager pager = a.findViewById(R.id.pager);
        // There are 4 tabs: the 3 seeded categories plus the empty one added above.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);

        View dogs = tab(pager, 0);
        final GridView grid = dogs.findViewById(R.id.gridView);
        final TextView count = dogs.findViewById(R.id.count_tv);
        // The first load shows 10 of the 11. Selecting position 9 scrolls to the end, which
        // fetches page 2, and the count text becomes 11.
        idleUntil(() -> "10件商品".equals(count.getText().toString()) && grid.getChildCount() > 0);
        grid.setSelection(9);
        idleUntil(() -> "11件商品".equals(count.getText().toString()));
        assertEquals(11, grid.getCount());
        // a cell that showed the two buyers of 101, reused for 飞盘 with none, shows no avatar
        List<String> dogTitles = titles(dogs);
        // A null convertView makes the adapter build a new cell, here for product 101, whose
        // second avatar is visible.
        View cell = grid.getAdapter().getView(dogTitles.indexOf("成犬粮 鸡肉味"), null, grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item1civ2).getVisibility());
        // Passing the cell back as convertView must return the same object, so the GONE check
        // below is made on a recycled cell.
        assertEquals(cell, grid.getAdapter().getView(dogTitles.indexOf("飞盘"), cell, grid));
        assertEquals(View.GONE, cell.findViewById(R.id.item1civ1).getVisibility());
        assertEquals("[幼猫粮 奶糕, 膨润土猫砂, 多层猫爬架]", titles(tab(pager, 1)).toString());
        // Tab 3 is the empty category. Its grid gets an empty view only after loading, so the test
        // waits for it to be non-null.
        final GridView none = tab(pager, 3).findViewById(R.id.gridView);
        idleUntil(() -> none.getEmptyView() != null);
        assertEquals(View.VISIBLE, none.getEmptyView().getVisibility());
        assertEquals("暂无数据", ((TextView) none.getEmptyView()).getText().toString());
    }

    /** Shows the tab and returns its page once its first load is in. */
    private static View tab(ViewPager pager, int i) throws Exception {
        // Idling the main looper runs what setCurrentItem posted, so the page's fragment has a
        // view by the next line.
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        final View page = ((PagerTabAdapter) pager.getAdapter()).getItem(i).getView();
        // A non-empty count text marks the page's first load as done.
        idleUntil(() -> ((TextView) page.findViewById(R.id.count_tv)).length() > 0);
        return page;
    }

    private static List<String> titles(View page) {
        GridView grid = page.findViewById(R.id.gridView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Titles come from fresh adapter views, which covers every item and not only the
            // laid-out children.
            titles.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.title_tv)).getText().toString());
        }
        return titles;
    }
}

/*
 * Drives the main screen to the fourth tab of its tab bar and picks out the grid of the
 * NewsFragment among the attached fragments. It checks the first page of ten items, then checks
 * that selecting the last row brings a second page of ten.
 */
package com.zenmeto.pet.ui.main;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.ui.main.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 新品上市 tab: the newest products first, the next page once the grid is scrolled to its end. */
public class NewsTabTest extends ShopTest {

    @Test
    public void newestFirstAndNextPageAtTheEnd() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) a.findViewById(R.id.tab_bar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView g = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // There is no break, so every fragment is visited and the grid of the last
            // NewsFragment found is kept.
            g = f instanceof NewsFragment ? (GridView) f.getView().findViewById(R.id.gridView) : g;
        }
        // A final copy is needed because the lambdas below capture it, and g is reassigned in the
        // loop.
        final GridView grid = g;
        idleUntil(() -> grid.getCount() == 10 && grid.getChildCount() > 0);
        assertEquals("仓鼠笼 冻干猫粮", title(grid, 0) + " " + title(grid, 1));
        // Index 9 is the last of the first ten rows, and selecting it is what the test relies on
        // to load the next page, taking the count from 10 to 20.
        grid.setSelection(9);
        idleUntil(() -> grid.getCount() == 20);
        assertEquals("超白玻璃鱼缸", title(grid, 10));
    }

    private static String title(GridView grid, int i) {
        return ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.title_tv)).getText().toString();
    }
}

/*
 * Checks paging in BaseListActivity with an activity built from the classes below: a data source
 * serving 10 rows for page 1 and 4 for any later page, one row template, and counters on the
 * refresh and load-more hooks. The test starts the activity, whose onCreate triggers a refresh,
 * and waits for the first page. It then selects the last row and waits for exactly one load-more,
 * which brings the list to 14 rows. waitFor drives the main looper while the loads finish.
 */
package com.zenmeto.pet.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseListActivityTest {

    /** 第1页10条（整页），第2页4条 */
    public static class PagedDataSource extends BaseListDataSource {
        /**
         * Synchronized so that pages can be recorded and read from different threads.
         */
        final List<Integer> pages = Collections.synchronizedList(new ArrayList<Integer>());

        PagedDataSource(Context context) {
            super(context);
        }

        @Override
        protected ArrayList load(int page) {
            pages.add(page);
            ArrayList<Result> list = new ArrayList<>();
            for (int i = 0; i < (page == 1 ? 10 : 4); i++) {
                list.add(new Result(0));
            }
            // Only a full page of 10 sets hasMore and advances page. Page 1 therefore leaves page
            // at 1 with more to come, while page 2, with 4 rows, ends paging and leaves page
            // unchanged.
            hasMore = list.size() >= 10;
            if (hasMore) {
                this.page = page;
            }
            return list;
        }
    }

    public static class RowTpl extends BaseTpl {
        public RowTpl(Context context, int itemViewType) {
            super(context, itemViewType);
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
            setMinimumHeight(300);
        }

        @Override
        public void setBean(Object bean, int position) {
        }
    }

    public static class PagedListActivity extends BaseListActivity {
        PagedDataSource source;
        int refreshes, loadMores;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The first refresh loads page 1, giving the 10 rows the test waits for.
            listViewHelper.refresh();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.base_list_fragment;
        }

        @Override
        protected IDataSource getDataSource() {
            // Kept in source so the test can read which pages were loaded.
            return source = new PagedDataSource(this);
        }

        @Override
        protected ArrayList<Class> getTemplateClasses() {
            return new ArrayList<Class>(Collections.singletonList(RowTpl.class));
        }

        @Override
        public void onEndRefresh(IDataAdapter adapter, Object result) {
            // These overrides only count calls, which the test polls through waitFor.
            refreshes++;
        }

        @Override
        public void onEndLoadMore(IDataAdapter adapter, Object result) {
            loadMores++;
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        PagedListActivity activity = Robolectric.setupActivity(PagedListActivity.class);
        waitFor(() -> activity.refreshes == 1 && activity.listView.getChildCount() > 0);
        // A short pause before the checks gives any early load of page 2 time to show up in pages.
        Thread.sleep(50);
        assertEquals(10, activity.listView.getCount());
        assertEquals(Arrays.asList(1), activity.source.pages);

        // Selecting row 9, the last of the 10, is what triggers the load of page 2.
        activity.listView.setSelection(9);
        waitFor(() -> activity.loadMores == 1);
        assertEquals(Arrays.asList(1, 2), activity.source.pages);
        // 10 rows from page 1 plus 4 from page 2 give 14, both in the result list and in the list
        // view.
        assertEquals(14, activity.resultList.size());
        assertEquals(14, activity.listView.getCount());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of idling the main looper and sleeping 10 ms, about 3 seconds, before
        // the final assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}

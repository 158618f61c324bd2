/*
 * Opens my orders on tab type 3, finds the ComeOrderFragment, and checks its orders 506 and 503 in
 * that order. It confirms receipt of 503 through its row button and the confirm dialog. The row
 * must then leave the list, and the server must list 503 among the status-4 orders.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.OrderListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen keeps both rows laid out for getChildAt.
 */
@Config(qualifiers = "h1000dp")
public class MyOrderActivityTest extends PersonTest {

    /**
     * Ids are read from the adapter, so every row counts, laid out or not.
     */
    static List<String> ids(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((OrderListBean.DataObject) list.getAdapter().getItem(i)).getOrderId());
        }
        return ids;
    }

    @Test
    public void confirmingReceiptMovesOrderToCommentTab() throws Exception {
        signIn("13800000001");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("type", 3)).setup().get();
        Fragment coming = null;
        // The last ComeOrderFragment found is kept.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComeOrderFragment) {
                coming = f;
            }
        }
        ListView list = waitRows((ListView) coming.getView().findViewById(R.id.listView), 2);
        assertEquals(View.GONE, coming.getView().findViewById(R.id.empty_ll).getVisibility());
        assertEquals("[506, 503]", ids(list).toString());

        View confirm = list.getChildAt(1).findViewById(R.id.imcome_tv);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFor("确认收货成功");
        waitRows(list, 1);
        assertEquals("[506]", ids(list).toString());
        // The OR over all orders gives true if any status-4 order is 503.
        boolean commentable = false;
        for (OrderListBean.DataObject o : ac.api.orderList("1", "4").getDataObject()) {
            commentable |= o.getOrderId().equals("503");
        }
        assertTrue(commentable);
    }
}

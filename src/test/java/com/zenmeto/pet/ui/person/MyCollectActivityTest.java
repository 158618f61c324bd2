/*
 * Signs in and opens the favourites screen. One of the two listed products is checked and deleted
 * with the title bar's right button. Afterwards the remaining row and the server's list both hold
 * only product 105.
 */
package com.zenmeto.pet.ui.person;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.CollectListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class MyCollectActivityTest extends PersonTest {

    @Test
    public void checkedFavouriteIsDeleted() throws Exception {
        signIn("13800000001");
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // The first attached fragment is taken to be the products page.
        Fragment products = screen.getSupportFragmentManager().getFragments().get(0);
        ListView list = waitRows((ListView) products.getView().findViewById(R.id.listView), 2);

        list.getChildAt(0).findViewById(R.id.item_ll).performClick();
        screen.findViewById(R.id.right_ib).performClick();
        waitFor("删除收藏成功");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("105", ((CollectListBean.DataObject) list.getAdapter().getItem(0)).getProductId());
        // productCollectList returns its bean directly, so the server side is read without a
        // Reply.
        List<CollectListBean.DataObject> kept = ac.api.productCollectList("1").getDataObject();
        assertEquals(1, kept.size());
        assertEquals("105", kept.get(0).getProductId());
    }
}

/*
 * Signs in, opens the address list with type 1, adds an address through the form dialog and the
 * area popup, and checks that it appears as a third row with state 0. It then taps that row's
 * default button. The state flag must move: row 2 becomes 1, and row 0 reads 0.
 */
package com.zenmeto.pet.ui.person;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.MyAddressListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen keeps all three rows laid out, so getChildAt(2) finds a view.
 */
@Config(qualifiers = "h1000dp")
public class AddressActivityTest extends PersonTest {

    @Test
    public void addedAddressIsListedAndCanBeMadeDefault() throws Exception {
        signIn("13800000001");
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("type", "1")).setup().get();
        ListView list = waitRows((ListView) screen.findViewById(R.id.listView), 2);

        screen.findViewById(R.id.submit_tv).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.name_et)).setText("赵六");
        ((TextView) form.findViewById(R.id.phone_et)).setText("13700000000");
        ((TextView) form.findViewById(R.id.detail_et)).setText("福田区华强北9号");
        form.findViewById(R.id.area_tv).performClick();
        // The area picker is a popup window, not a dialog, so it is reached through the
        // application shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cp_confirm_tv).performClick();
        form.findViewById(R.id.submit_tv).performClick();
        waitFor("添加成功");
        waitRows(list, 3);
        MyAddressListBean.DataObject added = (MyAddressListBean.DataObject) list.getAdapter().getItem(2);
        assertEquals("赵六", added.getUserName());
        assertEquals("0", added.getState());
        assertEquals("设为默认", ((TextView) list.getChildAt(2).findViewById(R.id.mo_tv)).getText().toString());

        list.getChildAt(2).findViewById(R.id.mo_tv).performClick();
        waitFor("编辑成功");
        // The list refreshes after the edit message, so the state is polled rather than read once.
        idleUntil(() -> "1".equals(((MyAddressListBean.DataObject) list.getAdapter().getItem(2)).getState()));
        // Making row 2 the default must leave row 0 at state 0, so the flag moves rather than
        // being added.
        assertEquals("0", ((MyAddressListBean.DataObject) list.getAdapter().getItem(0)).getState());
        assertEquals("已设为默认", ((TextView) list.getChildAt(2).findViewById(R.id.mo_tv)).getText().toString());
    }
}

/*
 * Drives ConfirmProductDialog through its views with a two-level spec list parsed from JSON into
 * ProductDetailBean. The test taps chips in the first-level (colorflow) and second-level
 * (typeflow) FlowLayouts. It then presses action, whose callback hands back the goods text, the
 * comma-joined ids and the quantity. A second round checks that a second-level id chosen earlier
 * is not carried over after the first-level chip changes.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.ProductDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfirmProductDialogTest {

    /**
     * Each chip is a ViewGroup whose first child takes the click; index counts chips in the order
     * the JSON lists the specs.
     */
    private static void tapChip(ConfirmProductDialog d, int flowId, int index) {
        ((ViewGroup) ((FlowLayout) d.findViewById(flowId)).getChildAt(index)).getChildAt(0).performClick();
    }

    /** Switching the first-level spec drops the second-level pick made under the previous one. */
    @Test
    public void switchingFirstLevelSendsOnlyTheNewSpec() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductDetailBean bean = Result.gson.fromJson("{\"code\":\"0\",\"dataObject\":{\"headerPic\":\"\",\"productGood\":["
                + "{\"id\":\"1011\",\"pName\":\"口味\",\"name\":\"鸡肉味\",\"price\":\"17.00\",\"price2\":\"14.00\","
                + "\"productGoodList\":[{\"id\":\"10111\",\"pName\":\"规格\",\"name\":\"1.5kg\",\"price\":\"17.00\",\"price2\":\"14.00\"}]},"
                + "{\"id\":\"1012\",\"pName\":\"口味\",\"name\":\"牛肉味\",\"price\":\"17.00\",\"price2\":\"14.00\",\"productGoodList\":[]}]}}",
                ProductDetailBean.class);
        // Holds goods, ids and num from the latest cinfirm call, so they can be asserted after
        // each click.
        final String[] sent = new String[3];
        ConfirmProductDialog dialog = new ConfirmProductDialog(activity);
        dialog.setClicklistener(new ConfirmProductDialog.DialogAddClickInterface() {
            @Override
            public void cinfirm(String goods, String ids, String num) {
                sent[0] = goods;
                sent[1] = ids;
                sent[2] = num;
            }
        });
        dialog.setData(bean, "1");
        dialog.show();

        tapChip(dialog, R.id.colorflow, 0);
        tapChip(dialog, R.id.typeflow, 0);
        dialog.findViewById(R.id.action).performClick();
        // With both levels picked, the ids are joined first-level then second-level: 1011 followed
        // by 10111.
        assertEquals("1011,10111", sent[1]);

        // 牛肉味 (id 1012) has an empty productGoodList, so no second-level chip can be chosen. The
        // ids must then hold only 1012 and not the stale 10111.
        tapChip(dialog, R.id.colorflow, 1);
        dialog.findViewById(R.id.add_tv).performClick();
        dialog.findViewById(R.id.action).performClick();
        // The goods text is the chosen name followed by a space, with no second-level name after
        // it here.
        assertEquals("牛肉味 ", sent[0]);
        assertEquals("1012", sent[1]);
        // After one tap on add_tv the reported quantity is 2.
        assertEquals("2", sent[2]);
    }
}

/*
 * Shows CityPicker as a popup built with 广东/深圳/南山区 preselected and confirms once to read the
 * starting triple. It then reopens the popup, drags the province wheel up one row with synthetic
 * touch events and confirms again. The popup's views are reached through Robolectric's latest
 * popup window, and the listener keeps each confirmed selection.
 */
package com.zenmeto.pet.widget.wheel;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenmeto.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dragging the province wheel replaces the cities and districts; confirm reports a matching triple. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    @Test
    public void cityFollowsProvince() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // visibleItemsCount(5) matters below, where the wheel height is divided by 5 to get one
        // row's height.
        CityPicker picker = new CityPicker.Builder(activity).textSize(20).province("广东").city("深圳")
                .district("南山区").visibleItemsCount(5).build();
        // A one-slot array lets the anonymous listener store the varargs selection in a variable
        // that can stay final.
        final String[][] result = new String[1][];
        picker.show();
        // Set after show() but before any confirm click, which is when it is needed.
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                result[0] = citySelected;
            }

            @Override
            public void onCancel() {
            }
        });
        // Runs work queued on the paused main looper so the popup is showing before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // root is kept for the second round, so the picker must reuse the same content view across
        // show() calls.
        View root = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        root.findViewById(R.id.cp_confirm_tv).performClick();
        assertArrayEquals(new String[]{"广东", "深圳", "南山区"}, result[0]);

        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView province = (WheelView) root.findViewById(R.id.cp_province_wv);
        // For example, a wheel height of 500 gives item = 100, so the drag runs from y=300 to
        // y=200, exactly one row upward.
        int item = province.getHeight() / 5;
        drag(province, item * 3, item * 2); // 广东 -> 浙江
        root.findViewById(R.id.cp_confirm_tv).performClick();
        assertArrayEquals(new String[]{"浙江", "杭州", "上城区"}, result[0]);
    }

    /**
     * Sends a down, two moves and an up 10 ms apart at x=10, so the wheel sees a continuous drag
     * rather than a tap.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}

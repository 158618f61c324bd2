/*
 * Mirrors each added picture with a URL in selectPics and removes entries from it by the Item
 * index that FlowLayoutForPulish passes to delete. The final list only comes out right if that
 * index tracks each picture's current position, both after an earlier deletion and for a picture
 * added afterwards.
 */
package com.zenmeto.pet.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zenmeto.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Deleting pictures the way FeedBackActivity and AnswerActivity do removes the matching uploaded URLs. */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutForPulishTest {

    @Test
    public void deleteRemovesTheRightPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayoutForPulish flow = new FlowLayoutForPulish(activity);
        final List<String> selectPics = new ArrayList<>();
        flow.setonFlowLayoutForPulishListener(new FlowLayoutForPulish.OnFlowLayoutForPulishListener() {
            @Override
            public void add() {
            }

            @Override
            public void delete(FlowLayoutForPulish.Item item) {
                // Removes by position, so a stale index would remove the wrong URL or run past the
                // end of the list.
                selectPics.remove(item.index);
            }

            @Override
            public void onClick(FlowLayoutForPulish.Item item) {
            }
        });
        // Three pictures, given indices 0 to 2, match url0 to url2 at the same positions.
        for (int index = 0; index < 3; index++) {
            selectPics.add("url" + index);
            flow.addLocationPic(index, "/sdcard/p" + index + ".jpg");
        }
        // Deleting the first picture removes url0, leaving url1 and url2 at positions 0 and 1.
        flow.getChildAt(0).findViewById(R.id.pulish_del_tv).performClick();
        selectPics.add("url3");
        flow.addLocationPic(3, "/sdcard/p3.jpg");
        // Child 2 is the p3 picture added with index 3. Removing url3 from a three-entry list
        // needs item.index to be 2, its current position.
        flow.getChildAt(2).findViewById(R.id.pulish_del_tv).performClick();
        assertEquals(Arrays.asList("url1", "url2"), selectPics);
        assertEquals(3, flow.getChildCount());
    }
}

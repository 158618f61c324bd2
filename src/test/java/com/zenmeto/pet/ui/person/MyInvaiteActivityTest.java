/*
 * Opens the invitations screen and checks that the page shown first is the ranking, with three
 * rows topped by the signed-in user. It then switches to the second tab and checks the
 * own-invitation page's count, reward and invited phone numbers. shown and rowText are reused by
 * other tests.
 */
package com.zenmeto.pet.ui.person;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyInvaiteActivityTest extends PersonTest {

    /**
     * The first fragment that is not hidden is taken as the visible tab. The method returns null
     * when all are hidden or none are attached.
     */
    static Fragment shown(MyInvaiteActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Only laid-out rows have child views. For a row outside that range, getChildAt returns null.
     */
    static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowRankingThenOwnInvitations() throws Exception {
        signIn("13800000001");
        final MyInvaiteActivity screen = Robolectric.buildActivity(MyInvaiteActivity.class).setup().get();
        Fragment ranking = shown(screen);
        assertTrue(ranking instanceof RankingFragment);
        ListView list = waitRows((ListView) ranking.getView().findViewById(R.id.listView), 3);
        assertEquals("1  宠物店老王", rowText(list, 0, R.id.name_tv));
        assertEquals("邀请2好友", rowText(list, 0, R.id.time_tv));
        assertEquals("获得5.00元红包", rowText(list, 0, R.id.money_tv));

        screen.findViewById(R.id.tab2).performClick();
        // The tab switch is not immediate, so the visible fragment is polled.
        idleUntil(() -> shown(screen) instanceof InvaiteFragment);
        Fragment invited = shown(screen);
        list = waitRows((ListView) invited.getView().findViewById(R.id.listView), 2);
        assertEquals("邀请2好友", ((TextView) invited.getView().findViewById(R.id.num_tv)).getText().toString());
        assertEquals("获得5.00元红包", ((TextView) invited.getView().findViewById(R.id.imcome_tv)).getText().toString());
        assertEquals("13800000002", rowText(list, 0, R.id.money_tv));
    }
}

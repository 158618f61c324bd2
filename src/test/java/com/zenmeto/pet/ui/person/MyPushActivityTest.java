/*
 * Checks that the invitation header and list follow whoever is signed in. The first user sees two
 * invitations and 5.00, and the second user then sees zero and 0.00.
 */
package com.zenmeto.pet.ui.person;

import android.widget.ListView;

import com.zenmeto.pet.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MyPushActivityTest extends PersonTest {

    @Test
    public void headerAndInvitedUsersAreTheSignedInUsers() throws Exception {
        signIn("13800000001");
        MyPushActivity mine = Robolectric.buildActivity(MyPushActivity.class).setup().get();
        ListView list = waitRows((ListView) mine.findViewById(R.id.listView), 2);
        assertEquals("邀请2好友", text(mine, R.id.num_tv));
        assertEquals("获得5.00元红包", text(mine, R.id.imcome_tv));
        assertEquals("喵星小铺", MyInvaiteActivityTest.rowText(list, 0, R.id.phone_tv));

        ac.cleanLoginInfo(); // logging out, as SettingActivity does
        signIn("13800000002");
        // A new instance is built so the header loads for the second user.
        MyPushActivity theirs = Robolectric.buildActivity(MyPushActivity.class).setup().get();
        waitRows((ListView) theirs.findViewById(R.id.listView), 1);
        assertEquals("邀请0好友", text(theirs, R.id.num_tv));
        assertEquals("获得0.00元红包", text(theirs, R.id.imcome_tv));
    }
}

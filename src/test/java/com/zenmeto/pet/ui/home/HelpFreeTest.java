/*
 * Drives the help-free screens through their real views with Robolectric against the shop server.
 * The first test signs in and starts a help order on the first listed product by picking a spec
 * and an address. It then finds the order in the user's own list and invites a friend by phone,
 * who sees it too. The second test checks the rules dialog, the login redirects for a signed-out
 * user and the refusal toast for a member who is not yet approved. Each step clicks a view, then
 * waits with idleUntil for the screen or toast that the server's answer brings.
 */
package com.zenmeto.pet.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.person.ZlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 助力免单: the list of help-free products, starting a help order with an address, and the user's own list. */
public class HelpFreeTest extends ShopTest {

    @Test
    public void signedInUserStartsAHelpOrderAndSeesItInTheirList() throws Exception {
        // The user is signed in before the screen is built, so the first load and the go-buy click
        // act as this user.
        signIn("13800000001");
        HelpFreeActivity activity = Robolectric.buildActivity(HelpFreeActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        // This waits for all 4 products and for at least one laid-out row, since getChildAt(0)
        // reads a drawn child and not an adapter item.
        idleUntil(() -> list.getCount() == 4 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("成犬粮 鸡肉味", title(row));
        // The three leading spaces are part of the shown text and must match exactly.
        assertEquals("   需要3人助力", ((TextView) row.findViewById(R.id.num_tv)).getText().toString());

        // Go-buy opens a goods dialog. The first option of the first colorflow row is picked
        // before the action button, which opens the address dialog.
        row.findViewById(R.id.go_buy_tv).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) goods.findViewById(R.id.colorflow)).getChildAt(0)).getChildAt(0).performClick();
        goods.findViewById(R.id.action).performClick();
        final ListView addresses = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        idleUntil(() -> addresses.getCount() == 2);
        // Picking the first of the 2 addresses places the order, and the success toast is the only
        // sign of it awaited.
        addresses.performItemClick(null, 0, 0);
        idleUntil(() -> "参加免单成功".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.my_free_tv).performClick();
        // Robolectric records started activities without launching them, so the intent is read
        // back and MyHelpFreeActivity is built from it.
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyHelpFreeActivity.class.getName(), mine.getComponent().getClassName());
        MyHelpFreeActivity myList = Robolectric.buildActivity(MyHelpFreeActivity.class, mine).setup().get();
        final ListView helps = (ListView) myList.findViewById(R.id.listView);
        // Both rows must be laid out, because the product is read from child 1, not from the
        // adapter.
        idleUntil(() -> helps.getCount() == 2 && helps.getChildCount() == 2);
        assertEquals("成犬粮 鸡肉味", title(helps.getChildAt(1)));

        helps.getChildAt(1).findViewById(R.id.share_tv).performClick();
        final Dialog invite = ShadowDialog.getLatestDialog();
        // Submitting the invite dialog with an empty phone field gives a toast and leaves the
        // dialog open; after a number is entered, the same button closes it.
        invite.findViewById(R.id.submit_tv).performClick();
        idleUntil(() -> "请输入好友手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) invite.findViewById(R.id.input_et)).setText("13800000002");
        invite.findViewById(R.id.submit_tv).performClick();
        idleUntil(() -> !invite.isShowing());
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        // Switching to the invited account, ZlActivity's list shows the same product on row 1,
        // with the inviter's shop name as the friend.
        signIn("13800000002");
        final ListView friends = Robolectric.buildActivity(ZlActivity.class).setup().get().findViewById(R.id.listView);
        idleUntil(() -> friends.getChildCount() == 2);
        assertEquals("成犬粮 鸡肉味", title(friends.getChildAt(1)));
        assertEquals("好友：宠物店老王", ((TextView) friends.getChildAt(1).findViewById(R.id.friend_tv)).getText().toString());
    }

    @Test
    public void rulesShowAndOrdersNeedAnApprovedSignedInMember() throws Exception {
        HelpFreeActivity activity = Robolectric.buildActivity(HelpFreeActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        // The test never signs in, so the clicks below run as a signed-out user.
        idleUntil(() -> list.getChildCount() > 0);
        activity.findViewById(R.id.rule_tv).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("助力规则", ((TextView) rules.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) rules.findViewById(R.id.message)).getText().toString().startsWith("邀请好友助力"));
        activity.findViewById(R.id.my_free_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.go_buy_tv).performClick();
        // my_free_tv and go_buy_tv each start LoginActivity, read back as two intents in click
        // order.
        for (int i = 0; i < 2; i++) {
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // The same screen is rebuilt under the new account, so its rows reflect this member.
        signIn("13800000003"); // not yet approved
        activity = Robolectric.buildActivity(HelpFreeActivity.class).setup().get();
        final ListView again = (ListView) activity.findViewById(R.id.listView);
        idleUntil(() -> again.getChildCount() > 0);
        // member_iv shows on the row, and go-buy ends in a toast instead of a goods dialog.
        assertEquals(View.VISIBLE, again.getChildAt(0).findViewById(R.id.member_iv).getVisibility());
        again.getChildAt(0).findViewById(R.id.go_buy_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员须审核通过后才能抢免单", ShadowToast.getTextOfLatestToast());
    }

    /**
     * All three lists use title_tv for a row's product name, so this reads rows of any of them.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title_tv)).getText().toString();
    }
}

/*
 * Signs in, opens the complaints list with its one row, and starts the ask screen for a result.
 * The upload token is spoiled before that screen is built, so its picture upload fails and adds
 * nothing, while the text-only complaint still goes through. The result is passed back by hand,
 * and the list must reload to two rows. The new complaint comes first, with its waiting status.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.MyComplainListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class KefuActivityTest extends PersonTest {

    @Test
    public void submittedComplaintIsListed() throws Exception {
        signIn("13800000001");
        KefuActivity screen = Robolectric.buildActivity(KefuActivity.class).setup().get();
        ListView list = waitRows((ListView) screen.findViewById(R.id.listView), 1);

        screen.findViewById(R.id.submit_tv).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        db().getAsJsonObject("qiniu").addProperty("uptoken", "expired"); // a token the store refuses
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, ask).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload token has come
        assertFalse(answer.isFinishing());
        ViewGroup pics = (ViewGroup) answer.findViewById(R.id.pics);
        photo(answer, pics.getChildAt(0));
        assertEquals(1, pics.getChildCount()); // the failed upload adds no picture
        type(answer, R.id.title_et, "退款");
        type(answer, R.id.content_tv, "退款三天未到账");
        answer.findViewById(R.id.submit_tv).performClick();
        waitFinished(answer);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The list is expected to reload only once it receives this result.
        shadowOf(screen).receiveResult(ask, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        waitRows(list, 2);
        // Row 0 holds the newest complaint.
        MyComplainListBean.DataObject first = (MyComplainListBean.DataObject) list.getAdapter().getItem(0);
        assertEquals("退款三天未到账", first.getContext());
        assertEquals("待回复", first.getStatusDes());
    }
}

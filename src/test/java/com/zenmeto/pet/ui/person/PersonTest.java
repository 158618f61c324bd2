package com.zenmeto.pet.ui.person;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.ShopTest;

import org.robolectric.shadows.ShadowToast;

/** What the tests of the person screens share: typing, waiting for a toast, a finish or list rows. */
abstract class PersonTest extends ShopTest {

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitFor(final String toast) throws Exception {
        idleUntil(() -> ShadowToast.showedToast(toast));
    }

    static void waitFinished(final Activity a) throws Exception {
        idleUntil(() -> a.isFinishing());
    }

    /** Waits until the list holds the given number of rows and is laid out. */
    static ListView waitRows(final ListView list, final int rows) throws Exception {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows && !list.isLayoutRequested());
        return list;
    }
}

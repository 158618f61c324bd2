package com.zenmeto.pet.ui.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.ZoneInfo;
import com.zenmeto.pet.R;
import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the person screens share: typing, waiting for a toast, a finish or list rows,
 * and going from screen to screen as the app does.
 */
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

    /** The intent from last started, checked to be for screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The screen that from started, built from the intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Hands from's result back to the screen that started it. */
    static void back(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** MainActivity showing its me tab. */
    static ActivityController<MainActivity> meTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the view that takes a photo and hands it the camera's thumbnail. */
    static void photo(Activity a, View tap) {
        tap.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    /** Points the storage SDK's zone for the served upload token's bucket at the server stand-in. */
    @SuppressWarnings("unchecked")
    void uploadsToServer() throws Exception {
        Constructor<?> index = Class.forName("com.qiniu.android.common.AutoZone$ZoneIndex").getDeclaredConstructor(String.class, String.class);
        index.setAccessible(true);
        Field zones = AutoZone.class.getDeclaredField("zones");
        zones.setAccessible(true);
        String host = "127.0.0.1:" + server.getPort();
        JsonObject qiniu = db().getAsJsonObject("qiniu");
        ((Map<Object, ZoneInfo>) zones.get(AutoZone.autoZone)).put(index.newInstance(qiniu.get("access_KEY").getAsString(),
                qiniu.get("bucket").getAsString()), new ZoneInfo(0, Collections.singletonList(host), new HashMap<>(Collections.singletonMap(host, 0L))));
    }

    /** The screen a link of the me tab opens. */
    static <T extends Activity> T fromMeTab(int link, Class<T> screen) {
        MainActivity main = meTab().get();
        main.findViewById(link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, screen);
    }
}

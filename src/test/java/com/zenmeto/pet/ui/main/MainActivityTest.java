/*
 * Reads the category names from the resource /shopserver/shop-data.json and opens MainActivity. It
 * then waits until every one of those names is among the texts visible on screen, then snapshots
 * the decor view. Native graphics mode makes the drawing hold real pixels.
 */
package com.zenmeto.pet.ui.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenmeto.pet.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The start: the stand-in server on a free loopback port, the app pointed at it, MainActivity
 * opened. Prints what the first screen shows and writes a picture of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends ShopTest {

    @Test
    public void opensOnHomeTabWithServedCategories() throws Exception {
        final List<String> categories = new ArrayList<>();
        // The expected names are decoded as UTF-8 from the JSON resource's categories array, so
        // the check follows the data, not fixed strings.
        for (JsonElement c : new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/shopserver/shop-data.json"), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("categories")) {
            categories.add(c.getAsJsonObject().get("name").getAsString());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View screen = activity.getWindow().getDecorView();
        final List<String> shown = new ArrayList<>();
        // The list is rebuilt on every check because texts appear as loads finish; the wait ends
        // once it contains all category names, in any order.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shown.clear();
                collectTexts(screen, shown);
                return shown.containsAll(categories);
            }
        });
        System.out.println("The first screen shows: " + shown);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped and only visible texts are collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

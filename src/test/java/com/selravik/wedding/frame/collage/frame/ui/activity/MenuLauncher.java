/*
 * Runs as a JUnit test that prints the menu rather than checking it. It starts MenuActivity, gives
 * the server's answers half a second, and runs queued main-thread tasks. It then prints each scene
 * sprite's name, position and size, whether the slide menu is shown, and the ids of its buttons.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.selravik.wedding.frame.collage.frame.R;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: the README's start. Runs the app and MenuActivity in Robolectric, the host, and
 * prints what the menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuLauncher {
    /**
     * Names in the order the sprites are attached; a menu with more children than these 12 would
     * index past the array.
     */
    private static final String[] SPRITES = {"background", "gallery", "frame", "tattoo", "editor", "collage",
            "photo", "title", "ad item 1", "ad item 2", "ad", "setting"};

    @Test
    public void launch() throws InterruptedException {
        // Sends Android log output to the console alongside the printout.
        ShadowLog.stream = System.out;
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Thread.sleep(500);
        // Runs the tasks posted to the main thread, including any server answer that arrived
        // during the sleep.
        shadowOf(getMainLooper()).idle();
        Entity menu = activity.getMainScene().getChildByIndex(0);
        System.out.println("Scene menu:");
        for (int i = 0; i < menu.getChildCount(); i++) {
            Entity sprite = menu.getChildByIndex(i);
            System.out.printf("  %-10s x=%.0f y=%.0f %.0fx%.0f%n", SPRITES[i], sprite.getX(), sprite.getY(),
                    sprite.getWidth(), sprite.getHeight());
        }
        View slideMenu = activity.findViewById(R.id.mainViewLayoutMenu);
        System.out.println("Native menu (slide menu, " + (slideMenu.getVisibility() == View.VISIBLE ? "shown" : "hidden") + "):");
        ViewGroup buttons = activity.findViewById(R.id.layoutButton);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Prints each button's id by its resource entry name.
            System.out.println("  " + activity.getResources().getResourceEntryName(buttons.getChildAt(i).getId()));
        }
    }
}

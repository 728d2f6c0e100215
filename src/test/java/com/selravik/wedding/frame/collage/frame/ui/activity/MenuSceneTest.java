/*
 * Checks MenuScene's sprites as drawn on the render surface. It covers their layout from the
 * screen width, the screen each starts when touched, that a touch lifted elsewhere clicks nothing,
 * and that the two ad items swap without end. Sprites are reached by attach index under the main
 * scene's first child, and each is touched at its centre.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.R;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class MenuSceneTest extends MenuTestBase {
    // The menu's sprites in the order MenuScene attaches them.
    private static final int GALLERY = 1, FRAME = 2, TATTOO = 3, EDITOR = 4, COLLAGE = 5, PHOTO = 6, TITLE = 7,
            AD_ITEM_1 = 8, AD_ITEM_2 = 9, AD = 10, SETTING = 11;

    /**
     * The menu is the main scene's first child, and its children are the sprites by the indexes
     * above.
     */
    private static Entity sprite(MenuActivity activity, int index) {
        return activity.getMainScene().getChildByIndex(0).getChildByIndex(index);
    }

    private static void touchSprite(MenuActivity activity, int index, int... actions) {
        Entity sprite = sprite(activity, index);
        // Sends the sprite's centre as the touch point on the render surface view.
        touch(activity.findViewById(R.id.renderSurfaceView), sprite.getX() + sprite.getWidth() / 2,
                sprite.getY() + sprite.getHeight() / 2, actions);
    }

    /**
     * 360dp at xxhdpi is 1080 by 1920 pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void spritesAreLaidOutFromTheDesignWidth() {
        MenuActivity activity = startMenu();
        // The three bottom buttons sit side by side at x = 0, 360, 720, each 360 wide, with
        // bottoms on the screen's edge at 1920.
        for (int i = GALLERY; i <= TATTOO; i++) {
            assertEquals(360 * (i - GALLERY), sprite(activity, i).getX(), 0.01);
            assertEquals(360, sprite(activity, i).getWidth(), 0.01);
            assertEquals(1920, sprite(activity, i).getY() + sprite(activity, i).getHeight(), 0.01);
        }
        // Collage sits directly above the bottom row.
        assertEquals(sprite(activity, GALLERY).getY(), sprite(activity, COLLAGE).getY() + sprite(activity, COLLAGE).getHeight(), 0.01);
        Entity title = sprite(activity, TITLE);
        // The title is 1080 * 513 / 720 = 769.5 wide, centred at x = 540, with its vertical centre
        // halfway down to the photo sprite's top.
        assertEquals(1080 * 513 / 720f, title.getWidth(), 0.01);
        assertEquals(1080 / 2f, title.getX() + title.getWidth() / 2, 0.01);
        assertEquals(sprite(activity, PHOTO).getY() / 2, title.getY() + title.getHeight() / 2, 0.01);
        // The ad sprite is right-aligned to the 1080-pixel edge.
        assertEquals(1080, sprite(activity, AD).getX() + sprite(activity, AD).getWidth(), 0.01);
    }

    @Test
    public void sceneButtonsOpenTheirScreens() {
        MenuActivity activity = startMenu();
        ShadowActivity shadow = shadowOf(activity);
        int[] sprites = {EDITOR, TATTOO, COLLAGE, FRAME};
        // Editor and tattoo share code 110 and differ only in the editor type extra.
        int[] requestCodes = {110, 110, 108, 106};
        int[] editorTypes = {AppConst.TYPE_PHOTO, AppConst.TYPE_STICKER, 0, 0};
        for (int i = 0; i < sprites.length; i++) {
            touchSprite(activity, sprites[i], MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(requestCodes[i], started.requestCode);
            assertEquals(editorTypes[i], started.intent.getIntExtra(AppConst.BUNDLE_KEY_TYPE_PHOTO_EDITOR, 0));
        }
        // The ad sprite starts a plain activity, not one for a result.
        touchSprite(activity, AD, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio",
                shadow.getNextStartedActivity().getDataString());
        // The setting sprite opens the slide menu.
        touchSprite(activity, SETTING, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainViewLayoutMenu).getVisibility());

        // Gallery first asks for the permission (107). The permission activity is then taken off
        // the queue. After the grant, the same touch opens the photos.
        touchSprite(activity, GALLERY, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals(107, shadow.getLastRequestedPermission().requestCode);
        shadow.getNextStartedActivity();
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        touchSprite(activity, GALLERY, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        MenuNativeTest.assertMyPhotos(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void touchLiftedOffAButtonClicksNothing() {
        // The controller is kept so the activity can be paused and resumed.
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity activity = controller.get();
        touchSprite(activity, EDITOR, MotionEvent.ACTION_DOWN);
        // A press alone shades the sprite.
        assertTrue(sprite(activity, EDITOR).getColor().getRed() < 1);
        // The resume restores white even though no up was sent.
        controller.pause().resume();
        assertEquals(1, sprite(activity, EDITOR).getColor().getRed(), 0);
        touchSprite(activity, EDITOR, MotionEvent.ACTION_DOWN);
        // Moving to (1,1), off the sprite, unshades it, and the up there starts nothing.
        touch(activity.findViewById(R.id.renderSurfaceView), 1, 1, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, sprite(activity, EDITOR).getColor().getRed(), 0);
    }

    @Test
    public void adItemsSwapWithoutEnd() {
        MenuActivity activity = startMenu();
        Entity item1 = sprite(activity, AD_ITEM_1), item2 = sprite(activity, AD_ITEM_2);
        // At 250 ms item 1 is about half faded in and scaled up, while item 2 is fully
        // transparent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(item1.getAlpha() > 0.3 && item1.getAlpha() < 0.7 && item1.getScaleX() > 1);
        assertEquals(0, item2.getAlpha(), 0);
        // At 750 ms the roles have swapped: item 1 is gone and item 2 is half visible and scaled
        // down.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, item1.getAlpha(), 0);
        assertTrue(item2.getAlpha() > 0.3 && item2.getAlpha() < 0.7 && item2.getScaleX() < 1);
        // After item 2 has faded out, item 1 fades in again, and the ping-pong goes on.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, item2.getAlpha(), 0);
        assertTrue(item1.getAlpha() > 0.3 && item1.getAlpha() < 0.7);
        // One whole cycle later (four half-cycles of 32 engine ticks), the same again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4 * 32 * 16));
        assertTrue(item1.getAlpha() > 0.3 && item1.getAlpha() < 0.7);
    }
}

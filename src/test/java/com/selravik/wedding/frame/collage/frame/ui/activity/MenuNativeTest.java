/*
 * Drives the native slide menu through real taps. It is hidden at start and toggled open. Each
 * button starts its expected screen with the expected request code, the album button asks for
 * storage permission first, and layout sizes follow the screen width. Request codes used are 106
 * for frames, 107 for the album, 108 for collage and 110 for image picking.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import com.bazooka.networklibs.NetworkConfig;
import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.BuildConfig;
import com.selravik.wedding.frame.collage.frame.GlobalApplication;
import com.selravik.wedding.frame.collage.frame.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

public class MenuNativeTest extends MenuTestBase {

    @Test
    public void appStartsTheMenuWithTheSlideMenuHidden() {
        MenuActivity activity = startMenu();
        // Also checks that the app class and the network endpoint are set up on start.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        assertEquals(BuildConfig.SERVER_ENDPOINT, NetworkConfig.getEndpoint());
        View slideMenu = activity.findViewById(R.id.mainViewLayoutMenu);
        assertEquals(View.GONE, slideMenu.getVisibility());
        activity.toggleSlideMenu();
        assertEquals(View.VISIBLE, slideMenu.getVisibility());
        // Tapping the ads button hides the slide menu again.
        tap(activity.findViewById(R.id.btnTriggerAds));
        assertEquals(View.GONE, slideMenu.getVisibility());
    }

    @Test
    public void nativeButtonsOpenTheirScreens() {
        MenuActivity activity = startMenu();
        activity.toggleSlideMenu();
        ShadowActivity shadow = shadowOf(activity);
        int[] buttons = {R.id.btnPhotoFrames, R.id.btnAdd, R.id.btnPhotoCollage, R.id.btnTattoo};
        int[] requestCodes = {106, 106, 108, 110};
        String frames = PhotoFrameActivity.class.getName();
        // The first two buttons start PhotoFrameActivity by class, so the component is compared;
        // the others are compared by intent action.
        String[] screens = {frames, frames, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK};
        // Only tattoo sets the editor type, to sticker. Elsewhere 0 is getIntExtra's default for
        // an absent extra.
        int[] editorTypes = {0, 0, 0, AppConst.TYPE_STICKER};
        for (int i = 0; i < buttons.length; i++) {
            tap(activity.findViewById(buttons[i]));
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(requestCodes[i], started.requestCode);
            assertEquals(screens[i], i < 2 ? started.intent.getComponent().getClassName() : started.intent.getAction());
            assertEquals(editorTypes[i], started.intent.getIntExtra(AppConst.BUNDLE_KEY_TYPE_PHOTO_EDITOR, 0));
        }
        tap(activity.findViewById(R.id.btnRate));
        assertEquals(AppConst.BASE_GOOGLE_PLAY + BuildConfig.APPLICATION_ID, shadow.getNextStartedActivity().getDataString());
        tap(activity.findViewById(R.id.btnMore));
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio",
                shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void myAlbumAsksForThePermissionAndOpensPhotosOnceGranted() {
        MenuActivity activity = startMenu();
        activity.toggleSlideMenu();
        ShadowActivity shadow = shadowOf(activity);
        tap(activity.findViewById(R.id.btnMyAlbum));
        // Robolectric records the permission request and also starts it as an activity with that
        // action. Taking it off the queue leaves later checks seeing only new starts.
        assertEquals(107, shadow.getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // A denial must start nothing; a grant then opens the photos.
        activity.onRequestPermissionsResult(107, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        activity.onRequestPermissionsResult(107, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertMyPhotos(shadow.getNextStartedActivityForResult());

        // Once the permission is already held, a tap opens the photos without asking.
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.btnMyAlbum));
        assertMyPhotos(shadow.getNextStartedActivityForResult());
    }

    /**
     * Shared with MenuSceneTest: the album is opened as ACTION_VIEW on the external images URI
     * under code 107.
     */
    static void assertMyPhotos(ShadowActivity.IntentForResult started) {
        assertEquals(107, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.getData());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-xhdpi")
    public void sizesFollowTheScreenWidth() {
        MenuActivity activity = startMenu();
        assertEquals(768, activity.findViewById(R.id.layoutButton).getLayoutParams().width);
        assertEquals(768, activity.findViewById(R.id.btnTattoo).getLayoutParams().width);
        assertEquals(368, activity.findViewById(R.id.iconPhotoCollage).getLayoutParams().height);
        assertEquals(768 * 520 / 622, activity.findViewById(R.id.btnRate).getLayoutParams().height);
    }
}

/*
 * AndEngine calls onCreateResources before onCreateScene, so the screen size and MenuScene's
 * textures are ready before its sprites are attached to the one main Scene. onCreate finds the
 * slide menu's root view and wires the native menu. Both menus call back into the public picker
 * methods here, which start other screens for a result under RequestCode values. The ad manager is
 * reloaded on every resume, shown before leaving on back, and torn down in onDestroy. A
 * storage-permission answer for the photo album comes back through onRequestPermissionsResult.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import base.libs.andengine.ConfigScreen;

import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.R;
import com.selravik.wedding.frame.collage.frame.RequestCode;

import java.util.ArrayList;

import mylibsutil.util.ExtraUtils;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

/**
 * The app's start: the AndEngine menu (MenuScene) fills the screen, and the native menu
 * (MenuNative) lies over it as a slide menu, hidden at start.
 */
public class MenuActivity extends SimpleLayoutGameActivity {
    /**
     * The Scene handed to the engine; tests find the menu's sprites under its first child.
     */
    private Scene mainScene;
    private MenuScene menuScene;
    /**
     * Set in onCreate, so toggleSlideMenu works only after that.
     */
    private View mainViewLayoutMenu;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_menu;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.renderSurfaceView;
    }

    @Override
    protected void onCreateResources() {
        // The width is stored in ConfigScreen before MenuScene is built, and MenuSceneTest expects
        // sprite sizes from it: on a 1080-pixel-wide screen each of the three bottom buttons is
        // 360 wide.
        DisplayMetrics displayMetrics = ExtraUtils.getDisplayInfo(this);
        ConfigScreen.SCREENWIDTH = displayMetrics.widthPixels;
        ConfigScreen.SCREENHEIGHT = displayMetrics.heightPixels;
        mainScene = new Scene();
        menuScene = new MenuScene(this);
        menuScene.loadResource();
    }

    @Override
    protected Scene onCreateScene() {
        // Runs after onCreateResources, so loadResource has already filled the textures the
        // sprites use.
        menuScene.attach();
        return mainScene;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewLayoutMenu = findViewById(R.id.mainViewLayoutMenu);
        // super.onCreate has already set the layout from getLayoutID, so the native menu's views
        // can be found.
        MenuNative.handlerMenuNative(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The test expects a failed interstitial load to be logged under
        // "Ads" after a pause and resume. setBackgroundDefault resets a button that was left
        // pressed to white.
        ManagerAds.getInstance(this).reloadAds(this);
        menuScene.setBackgroundDefault();
    }

    @Override
    public void onBackPressed() {
        // Finishing waits for the full-screen ad's close callback, whatever isClosed says. With no
        // ad ready, the test sees the activity finishing at once.
        ManagerAds.getInstance(this).showFullBanner(new ManagerAds.OnListenerManagerAds() {
            @Override
            public void OnCloseAds(boolean isClosed) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        ManagerAds.OnDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a first grant for CODE_NEXT_MY_PHOTO opens the photos. A denial, or an empty result
        // from a cancelled request, does nothing.
        if (requestCode == RequestCode.CODE_NEXT_MY_PHOTO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMyPhoto();
        }
    }

    public Scene getMainScene() {
        return mainScene;
    }

    /**
     * Loads assets/folder/name into a width x height atlas, which is added to listAtlas.
     */
    public ITextureRegion loadTextureRegion(String folder, String name, int width, int height,
                                            ArrayList<BitmapTextureAtlas> listAtlas) {
        // The region is cut at 0,0, so width and height must cover the whole image. The atlas is
        // loaded before it is returned, and listAtlas holds it after this.
        BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), width, height);
        ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, folder + name, 0, 0);
        atlas.load();
        listAtlas.add(atlas);
        return region;
    }

    public void toggleSlideMenu() {
        // Toggles between VISIBLE and GONE. A view that is INVISIBLE becomes VISIBLE.
        mainViewLayoutMenu.setVisibility(mainViewLayoutMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void nextPicImageForPhotoEditor(boolean isTattoo) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Both kinds return under PICK_IMAGE (110 in the tests); only this extra tells tattoo and
        // editor apart.
        intent.putExtra(AppConst.BUNDLE_KEY_TYPE_PHOTO_EDITOR, isTattoo ? AppConst.TYPE_STICKER : AppConst.TYPE_PHOTO);
        startActivityForResult(intent, RequestCode.PICK_IMAGE);
    }

    public void nextPicListImageForPhotoCollage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Lets the picker return several images, under PICK_IMAGE_SCREEN (108 in the tests).
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, RequestCode.PICK_IMAGE_SCREEN);
    }

    /**
     * No permission check is made here; callers check first, or reach this through
     * onRequestPermissionsResult.
     */
    public void openMyPhoto() {
        startActivityForResult(new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RequestCode.CODE_NEXT_MY_PHOTO);
    }
}

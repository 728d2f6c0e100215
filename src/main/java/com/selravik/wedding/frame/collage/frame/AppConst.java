/*
 * Holds the app's shared constants: content-server URLs built from BuildConfig.SERVER_ENDPOINT,
 * storage and cache paths, intent bundle keys, preference keys, asset folders, grid and zoom
 * limits, and the permissions to request. Many values are chained: LINK_ROOT feeds every remote
 * URL, and TEMP_PHOTO feeds the sticker and frame cache paths. All of these are computed once,
 * when the class initialises. Constants that contain %s and %d are format patterns and need their
 * arguments in that order.
 */
package com.selravik.wedding.frame.collage.frame;

import java.util.Arrays;
import java.util.List;

public class AppConst {

    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String KEY_ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static final String KEY_ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String KEY_ADMOB_NATIVE_MENU = "YOUR_ADMOB_NATIVE_MENU_UNIT_ID";
    public static final String KEY_ADMOB_NATIVE_MOREAPPS = "YOUR_ADMOB_NATIVE_MOREAPPS_UNIT_ID";
    public static final String KEY_ADMOB_FULL_BANNER = "YOUR_ADMOB_FULL_BANNER_UNIT_ID";
    public static final String KEY_FACEBOOK_NATIVE = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public static final String KEY_FACEBOOK_BANNER = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public static final String KEY_FACEBOOK_FULL = "YOUR_FACEBOOK_FULL_PLACEMENT_ID";

    public static final String DOT = ".";

    /**
     * These fields are not final, so they can be reassigned at runtime. Constants computed from
     * them, such as TEMP_PHOTO and HIDE_FOLDER_SHARE, keep the value these fields had when the
     * class first loaded.
     */
    public static String NAME_STORE = "ExampleStudio";
    public static String NAME_STORE_VIDEO_MAKER = "com.selravik.picture.grid.art.frame";
    public static String PATH_FILE_SAVE_PHOTO = "mnt/sdcard/Pictures_WeddingFrameCollage/";
    public static String PATH_FILE_SAVE_TEMP = "Temp";
    public static String PATH_FILE_SAVE_SHARE_PHOTO = "mnt/sdcard/.Share/";
    /**
     * Extensions are lowercase and have no leading dot.
     */
    public static String[] IMAGE_ACCEPT_EXTENSIONS = {"jpg", "png", "gif", "jpeg"};

    public static String CAPTURE_IMAGE_FILE_PROVIDER = "";

    /**
     * SERVER_ENDPOINT comes from a system property, so this is not a compile-time constant. It is
     * read once, when AppConst loads, which means the property must be set before then. No
     * separator is added, so the endpoint must end with a slash to give ".../APP_DG".
     */
    public static final String LINK_ROOT = BuildConfig.SERVER_ENDPOINT + "APP_DG";

    public static final String FOLDER_APP = "/ExampleStudio/";

    public static final String URL_TO_CATEGORY_ICON = LINK_ROOT + "/APP/PhotoEditor/Frames/IconAndCover/";

    public static final String URL_TO_PHOTO_FRAMES = LINK_ROOT + "/APP/PhotoEditor/Frames";
    /**
     * With String.format, %s takes a string and %d an integer. For example, ("Love", 3) gives
     * LINK_ROOT + "/APP/PhotoEditor/Frames/Love/Thumb/frame3.png". The image pattern below is the
     * same path without "/Thumb".
     */
    public static final String ULR_PHOTO_FRAME_THUMB = URL_TO_PHOTO_FRAMES + "/%s/Thumb/frame%d.png";
    public static final String ULR_PHOTO_FRAME_IMAGE = URL_TO_PHOTO_FRAMES + "/%s/frame%d.png";
    public static final String URL_TAB_STICKER_ICON = LINK_ROOT + "/APP/PhotoEditor/Sticker/IconSticker/%s";
    /**
     * Format ("Tattoo", 2) gives LINK_ROOT + "/APP/PhotoEditor/Sticker/Tattoo/image_2.png".
     */
    public static final String URL_IMAGE_STICKER = LINK_ROOT + "/APP/PhotoEditor/Sticker/%s/image_%d.png";

    public static final String FORMAT_SAVE = ".jpg";
    public static final String NAME_PHOTO_SAVE = "Picture";
    public static final String NAME_PHOTO_SHARE = ".share.png";
    public static final String MESSAGE_SHARE = "Photo create by: ";
    public static final String MESSAGE_SHARE_VI = "Ảnh được tạo bởi: ";

    /**
     * Lower and upper bounds on the number of photos selected.
     */
    public static final int MIN_SIZE_SELECT_PHOTO = 1;
    public static final int MAX_SIZE_SELECT_PHOTO = 9;

    public static final int ACTION_SAVE = 0;
    public static final int ACTION_SHARE = 1;
    public static final int ACTION_BLUR = 3;

    /**
     * Resolves to "mnt/sdcard/Pictures_WeddingFrameCollage/.IMG/". It is the root of the sticker
     * and frame cache paths below.
     */
    public static final String TEMP_PHOTO = AppConst.PATH_FILE_SAVE_PHOTO + ".IMG/";

    public static final String FORMAT_LAYOUT = ".png";

    public static final String FORMAT_FRAME = ".png";
    public static final String NO_MEDIA = ".nomedia";
    public static final String URL_LAYOUT = "/APP/PhotoEditor/Layout/";

    public static final int INDEX_ADS_CATEGORY_FRAME = 2;

    // Frame gallery
    public final static int WIDTH_FRAME = 600;
    public final static int HEIGHT_FRAME = 700;
    public final static String PREFIX_THUMB_FRAME = "frame";

    /**
     * BUNDLE KEYS
     */
    public static final String BUNDLE_KEY_IMAGE_SELECTED = "IMAGE_SELECTED";
    public static final String BUNDLE_KEY_IMAGE_INDEX = "BUNDLE_KEY_IMAGE_INDEX";
    public static final String BUNDLE_KEY_STICKER_PATH = "BUNDLE_KEY_STICKER_PATH";
    public static final String BUNDLE_KEY_PATH_FILE_BLUR = "BUNDLE_KEY_PATH_FILE_BLUR";
    public static final String BUNDLE_KEY_PATH_FILE_FRAME = "BUNDLE_KEY_PATH_FILE_FRAME";
    public static final String BUNDLE_KEY_PATH_FILE_EDITOR = "BUNDLE_KEY_PATH_FILE_EDITOR";
    public static final String BUNDLE_KEY_PHOTO_SAVED_PATH = "BUNDLE_KEY_PHOTO_SAVED_PATH";
    public static final String BUNDLE_KEY_PATH_FILE_CROP = "BUNDLE_KEY_PATH_FILE_CROP";

    /**
     * Item type ids compared by value, so each must stay distinct.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_STICKER = 2;
    public static final int TYPE_TEXT = 3;

    public static final int RELOAD_STICKER_TIME_POINT = 5;
    public static final int RELOAD_FRAMES_TIME_POINT = 5;

    public static final int COLUMNS_GRID_FRAME = 3;
    public static final int COLUMNS_GRID_STICKER = 3;
    public static final int COLUMNS_GRID_GALLERY = 4;
    public static final int COLUMNS_STATUS = 3;

    /**
     * Minimum and maximum zoom scale factors, where 1.0 means unscaled.
     */
    public static final float ZOOM_MIN = 0.1f;
    public static final float ZOOM_MAX = 5.0f;

    public static final String FIRST_TAB_STICKER_NAME = "Tattoo";

    public static final String ASSET_FOLDER_THUMB_NAME = "frame/thumb";
    public static final String ASSET_FOLDER_LAYOUT_NAME = "layout/";
    public static final String ASSET_FOLDER_FILTER_NAME = "filter";

    public static final String ASSET_FOLDER_EMO_NAME = "sticker/emo";
    public static final String ASSET_FOLDER_CATE_BODY = "sticker/body";

    public static final String ASSETS = "file:///android_asset";
    public static final String ASSETS_TICKET = ASSETS + "/sticker/";
    public static final String ASSETS_STICKER_EMO = ASSETS + "/" + ASSET_FOLDER_EMO_NAME + "/";
    public static final String ASSETS_STICKER_BODY = ASSETS + "/" + ASSET_FOLDER_CATE_BODY + "/";

    public static final String BUNDLE_KEY_TYPE_PHOTO_EDITOR = "BUNDLE_KEY_TYPE_PHOTO_EDITOR";
    public static final String BUNDLE_KEY_GRID_STYLE = "BUNDLE_KEY_GRID_STYLE";

    public static final String BUNDLE_KEY_PHOTO_FRAME_TYPE = "BUNDLE_KEY_PHOTO_FRAME_TYPE";
    public static final String BUNDLE_KEY_PHOTO_FRAME_SELECTED = "BUNDLE_KEY_FRAME_SELECTED";
    public static final String BUNDLE_KEY_PHOTO_FRAME_PATH = "BUNDLE_KEY_FRAME_PATH";
    public static final String BUNDLE_KEY_LIST_IMG_PICK = "BUNDLE_KEY_LIST_IMG_PICK";
    public static final String BUNDLE_KEY_BANNER_ADS = "BANNER_ADS";
    public static final String BUNDLE_KEY_LIST_PHOTO = "LIST_PHOTO";
    public static final String BUNDLE_KEY_IS_SORT_TAB = "IS_SORT_TAB";
    public static final String BUNDLE_KEY_IS_FIRST_TAB = "SWITCH_SCREEN";

    public static final String SHARE_PREFS_MORE_FRAME = "MORE_FRAME";
    public static final String SHARE_PREFS_MORE_APP = "MORE_APP";

    /**
     * CACHE
     */
    public final static String SHARF_CACHE_FRAMES = "CACHE_FRAMES";
    public final static String SHARF_CACHE_FRAMES_COUNTER = "CACHE_FRAMES_COUNTER";

    public static final String SHARF_CACHE_STICKER = "CACHE_STICKER";
    public static final String SHARF_CACHE_STICKER_COUNTER = "CACHE_STICKER_COUNTER";

    public final static String KEY_SAVE_SETTING_ADS = "KEY_SAVE_SETTING_ADS";
    public final static String FOLDER_FILTER = "/APP/PhotoEditor/Filter/";
    public final static String FORMAT_FILTER = ".jpg";

    public static final int LIMIT_STICKER_PAGE_LOAD = 3;

    public final static String BASE_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";

    public static final int ALPHA_STICKER_TATTOO = 50; // 50% alpha value
    public static final int ALPHA_FILTER = 20; // 20% alpha value

    public static final int FRAME_COVER_HEIGHT = 316;
    public static final int PERCENT_TOP = 7;
    public static final int SCREEN_ORIGIN_WIDTH = 720;
    public static final int SCREEN_ORIGIN_HEIGHT = 1280;

    /**
     * Resolves to TEMP_PHOTO + "Stickers", with no trailing slash. The pattern below supplies the
     * "/" itself.
     */
    public static final String ROOT_SAVE_STICKER = TEMP_PHOTO + "Stickers";
    /**
     * Format ("Tattoo", 2) gives ".../.IMG/Stickers/Tattoo/.image_2.png". The dot before the file
     * name makes each cached image a hidden file.
     */
    public static final String SAVE_STICKER_PATH = ROOT_SAVE_STICKER + "/%s/." + "image_%d.png";

    public static final String ROOT_SAVE_FRAMES = TEMP_PHOTO + "Frames";
    /**
     * The same layout as the sticker cache, under TEMP_PHOTO + "Frames". For example, ("Love", 4)
     * gives ".../.IMG/Frames/Love/.image_4.png".
     */
    public static final String SAVE_PHOTO_FRAMES_PATH = ROOT_SAVE_FRAMES + "/%s/." + "image_%d.png";

    /**
     * Path of a ".nomedia" marker file inside TEMP_PHOTO. The platform media scanner skips folders
     * that contain one, so cached images stay out of the gallery.
     */
    public static final String HIDE_FOLDER_TEMP_PHOTO = TEMP_PHOTO + ".nomedia";

    /**
     * Built from PATH_FILE_SAVE_SHARE_PHOTO's value at class load, giving
     * "mnt/sdcard/.Share/.nomedia".
     */
    public static final String HIDE_FOLDER_SHARE = PATH_FILE_SAVE_SHARE_PHOTO + ".nomedia";

    /**
     * The fully qualified android.Manifest avoids clashing with this package's own Manifest class.
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> LIST_PERMISSION_REQUEST = Arrays.asList(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE);

    /**
     * Hex "#rrggbb" strings, in the form parsed by android.graphics.Color.parseColor.
     */
    public static final String[] COLOR_ITEMS = {
            "#f5f5f5",
            "#e7e7e7",
    };

    public static final int FRAME_MAX_ROWS = 5;
    public static final int FRAME_MAX_COLUMNS = 4;
    public static final int EMOTICON_MAX_ROWS = 2;
    public static final int EMOTICON_MAX_COLUMNS = 6;

}

/*
 * Tests the frame picker against the local content server. The stubs/server folder gives a working
 * list, and an empty temporary root gives 404 answers. A third test calls the sticker list
 * endpoint directly and checks what it parses.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bazooka.networklibs.core.network.NetResponse;
import com.bazooka.networklibs.core.network.NetworkCallback;
import com.bazooka.networklibs.core.network.NetworkError;
import com.bazooka.networklibs.core.network.RestClient;
import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.AppService;
import com.selravik.wedding.frame.collage.frame.R;
import com.selravik.wedding.frame.collage.frame.ui.model.Data;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class PhotoFrameTest extends MenuTestBase {
    @Rule
    public TemporaryFolder emptyRoot = new TemporaryFolder();

    private static GridView openFrames(PhotoFrameActivity activity) {
        // setContentView was given the grid, so it is the only child of the content frame.
        return (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void framesButtonReturnsTheChosenFrame() throws Exception {
        // A path relative to the test's working directory.
        startServer(new File("stubs/server"));
        MenuActivity menu = startMenu();
        menu.toggleSlideMenu();
        tap(menu.findViewById(R.id.btnPhotoFrames));
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(106, started.requestCode);
        // Builds the frame screen from the very intent the menu started, as the system would.
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class, started.intent).setup().get();
        final GridView grid = openFrames(frames);
        // The adapter is set only when the server's answer has been shown.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(AppConst.COLUMNS_GRID_FRAME, grid.getNumColumns());
        // The stub list yields three cells, the first being Classic's frame 1.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(AppConst.LINK_ROOT + "/APP/PhotoEditor/Frames/Classic/Thumb/frame1.png", grid.getAdapter().getItem(0));

        // Position 2 is Love frame 2, so the list runs Classic 1, Love 1, Love 2.
        grid.performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        String path = shadowOf(frames).getResultIntent().getStringExtra(AppConst.BUNDLE_KEY_PHOTO_FRAME_PATH);
        assertEquals(AppConst.LINK_ROOT + "/APP/PhotoEditor/Frames/Love/frame2.png", path);
        // The returned address must also be served by the stub server.
        assertEquals(200, ((HttpURLConnection) new URL(path).openConnection()).getResponseCode());
    }

    @Test
    public void failedRequestIsLoggedAndShowsNothing() throws Exception {
        // The empty root has no list, so the request gets a 404.
        startServer(emptyRoot.getRoot());
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        waitFor(() -> !ShadowLog.getLogsForTag("PhotoFrameActivity").isEmpty());
        assertEquals("Server error: HTTP 404 Not Found", ShadowLog.getLogsForTag("PhotoFrameActivity").get(0).msg);
        // On failure the grid never gets an adapter.
        assertNull(openFrames(frames).getAdapter());
    }

    @Test
    public void stickerListComesFromTheServer() throws Exception {
        startServer(new File("stubs/server"));
        // A one-element array lets the anonymous callback store its result.
        final Data[] stickers = new Data[1];
        RestClient.getInstance().create(AppService.class).getListSticker("en").enqueue(new NetworkCallback<NetResponse<Data>>() {
            @Override
            public void onSuccess(NetResponse<Data> model) {
                stickers[0] = model.getData();
            }

            @Override
            public void onFailed(NetworkError error) {
            }
        });
        waitFor(() -> stickers[0] != null);
        // Data keeps insertion order, so toString shows the server's folder order with each count.
        assertEquals("{Heart=1, Tattoo=2}", stickers[0].toString());
    }
}

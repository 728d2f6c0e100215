/*
 * Builds a GridView in code and asks the content server, in the device's language, for the frame
 * folders. When the answer arrives it fills the grid. The thumbnail list and the image list are
 * filled in step, so a grid position indexes both the picture shown and the address returned. A
 * failed request is only logged, and the grid is left without an adapter.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bazooka.networklibs.core.network.NetResponse;
import com.bazooka.networklibs.core.network.NetworkCallback;
import com.bazooka.networklibs.core.network.NetworkError;
import com.bazooka.networklibs.core.network.RestClient;
import com.bumptech.glide.Glide;
import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.AppService;
import com.selravik.wedding.frame.collage.frame.AppUtils;
import com.selravik.wedding.frame.collage.frame.ui.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The frames on the content server as a grid of thumbnails; a tap returns that frame's image
 * address under AppConst.BUNDLE_KEY_PHOTO_FRAME_PATH.
 */
public class PhotoFrameActivity extends Activity {
    private static final String TAG = "PhotoFrameActivity";
    /**
     * listThumb and listImage are parallel: entry i of each belongs to the same frame.
     */
    private final List<String> listThumb = new ArrayList<String>();
    private final List<String> listImage = new ArrayList<String>();
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridView = new GridView(this);
        gridView.setNumColumns(AppConst.COLUMNS_GRID_FRAME);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listImage. This holds because both lists are complete before
                // the adapter is set.
                setResult(RESULT_OK, new Intent().putExtra(AppConst.BUNDLE_KEY_PHOTO_FRAME_PATH, listImage.get(position)));
                finish();
            }
        });
        setContentView(gridView);
        // The request is asynchronous, so onCreate returns with an empty grid.
        RestClient.getInstance().create(AppService.class).getListPhotoFrames(Locale.getDefault().getLanguage())
                .enqueue(new NetworkCallback<NetResponse<Data>>() {
                    @Override
                    public void onSuccess(NetResponse<Data> model) {
                        showFrames(model.getData());
                    }

                    @Override
                    public void onFailed(NetworkError error) {
                        AppUtils.printLogServerError(TAG, error);
                    }
                });
    }

    private void showFrames(Data data) {
        // Data keeps the server's folder order. For example, {"Classic": 1, "Love": 2} gives three
        // cells: Classic 1, Love 1, Love 2. Position 2 is then Love frame 2, as PhotoFrameTest
        // expects.
        for (Map.Entry<String, Integer> folder : data.entrySet()) {
            // Images are numbered from 1 up to the count, inclusive. A count of 0 adds no cells.
            for (int i = 1; i <= folder.getValue(); i++) {
                // Locale.US keeps the number's digits ASCII whatever the device locale. Each
                // template takes the folder name, then the number.
                listThumb.add(String.format(Locale.US, AppConst.ULR_PHOTO_FRAME_THUMB, folder.getKey(), i));
                listImage.add(String.format(Locale.US, AppConst.ULR_PHOTO_FRAME_IMAGE, folder.getKey(), i));
            }
        }
        // Resource id 0 is never inflated, because getView makes its own ImageView.
        gridView.setAdapter(new ArrayAdapter<String>(this, 0, listThumb) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused, and Glide loads the new thumbnail into it.
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                Glide.with(PhotoFrameActivity.this).load(getItem(position)).into(imageView);
                return imageView;
            }
        });
    }
}

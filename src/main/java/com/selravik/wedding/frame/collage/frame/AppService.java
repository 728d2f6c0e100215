/*
 * Retrofit endpoint definitions for two content lists, frames and stickers. Each call sends the
 * locale as a query parameter and returns a Call of NetResponse<Data>. The paths are relative, so
 * they resolve against the Retrofit instance's base URL.
 */
package com.selravik.wedding.frame.collage.frame;

import com.selravik.wedding.frame.collage.frame.ui.model.Data;
import com.bazooka.networklibs.core.network.NetResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AppService {
    @GET("APP_DG/APP/PhotoEditor/Frames/WeddingFrameCollage_ExampleStudio_PhotoFrames.php")
    Call<NetResponse<Data>> getListPhotoFrames(@Query("locale") String locale);

    @GET("APP_DG/APP/PhotoEditor/Sticker/WeddingFrameCollage_ExampleStudio_Stickers.php")
    Call<NetResponse<Data>> getListSticker(@Query("locale") String locale);
}

// Stand-in for the maker's network library (networklibs): its own server calls.
package com.bazooka.networklibs.core.network;

import com.bazooka.networklibs.core.model.SettingAds;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ApiService {
    @GET("APP_DG/SettingAds.php")
    Call<NetResponse<SettingAds>> getSettingAds(@Query("package") String packageName);
}

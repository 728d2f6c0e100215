// Stand-in for the maker's network library (networklibs): Retrofit with Gson at NetworkConfig's
// endpoint.
package com.bazooka.networklibs.core.network;

import com.bazooka.networklibs.NetworkConfig;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class RestClient {
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConfig.getEndpoint())
            .addConverterFactory(GsonConverterFactory.create()).build();

    /**
     * A client for the endpoint that NetworkConfig.init set last.
     */
    public static RestClient getInstance() {
        return new RestClient();
    }

    public ApiService getService() {
        return create(ApiService.class);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

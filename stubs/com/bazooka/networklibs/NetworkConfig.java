// Stand-in for the maker's network library (networklibs): the server endpoint that RestClient uses.
package com.bazooka.networklibs;

public class NetworkConfig {
    private static String endpoint;

    public static void init(String endpoint, boolean devMode) {
        NetworkConfig.endpoint = endpoint;
    }

    public static String getEndpoint() {
        return endpoint;
    }
}

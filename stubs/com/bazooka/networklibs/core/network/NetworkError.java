// Stand-in for the maker's network library (networklibs): an HTTP error or a failed request.
package com.bazooka.networklibs.core.network;

public class NetworkError extends Exception {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}

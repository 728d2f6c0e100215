/*
 * Sets up shared helpers once per process. onCreate hands the application context to T and
 * SharePrefUtils, configures NetworkConfig with the server endpoint and dev flag, obtains the
 * default tracker, and sets L's debug flag from DEV_MODE.
 */
package com.selravik.wedding.frame.collage.frame;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.bazooka.networklibs.NetworkConfig;

import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;

public class GlobalApplication extends Application {
    public static final boolean DEV_MODE = BuildConfig.DEV_MODE;

    @Override
    public void onCreate() {
        super.onCreate();
        T.init(this.getApplicationContext());
        SharePrefUtils.init(getApplicationContext());
        NetworkConfig.init(BuildConfig.SERVER_ENDPOINT, BuildConfig.DEV_MODE);
        AppUtils.getDefaultTracker(this);
        L.setDEBUG(BuildConfig.DEV_MODE);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run here, before onCreate, so that classes in secondary dex files can load.
        MultiDex.install(this);
    }
}

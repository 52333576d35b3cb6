package com.galrovel.helper.Application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.galrovel.helper.Helper;

/**
 * Keeps the application instance in a static field so plugin code can reach an application context
 * without an activity.
 */
public class GameApplication extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Android", "gameApplication:--------------onCreate():\n");
        // Set before any SDK call below; GalrovelSocialNetworks.onCreate passes this field to the
        // union SDK, and it is null until here.
        application = this;
        Helper.SetChannelID(this);

        VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID");
        VOpenLog.setEnableLog(false);
        VivoAdManager.getInstance().enableHotSplash(this, "YOUR_VIVO_SPLASH_POSITION_ID", 1);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes in secondary dex files can load when onCreate starts the
        // SDKs.
        MultiDex.install(this);
    }
}

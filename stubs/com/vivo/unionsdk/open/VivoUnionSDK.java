/*
 * Stand-in for the vivo union SDK, a sign-in service that is not served. It shows no screen and
 * answers nothing by itself: it keeps what it is handed, and whoever plays the vivo user or
 * server (a test, or a run in the host) answers through the kept callback.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static Context context;
    public static String appId;
    public static VivoAccountCallback accountCallback;
    public static VivoRealNameInfoCallback realNameInfoCallback;
    public static VivoExitCallback exitCallback;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        VivoUnionSDK.context = context;
        VivoUnionSDK.appId = appId;
        Log.i("VivoUnionSDK", "initSdk " + appId);
    }

    /**
     * Does nothing here, while the vivo SDK opens its login screen; tests answer through
     * accountCallback instead.
     */
    public static void login(Activity activity) {}

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        realNameInfoCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}

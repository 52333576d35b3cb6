/*
 * Keeps the activity handed to onCreate and passes creation and destruction on to
 * GalrovelSocialNetworks. Its two callbacks turn sign-in and check results into UnitySendMessage
 * calls addressed to UNITY_OBJECT. GetActivity returns null until onCreate has run.
 */
package com.galrovel.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.unity3d.player.UnityPlayer;
import com.galrovel.helper.SocialNetworking.GalrovelSocialNetworks;

/**
 * Bridge between UnityPlayerActivity, GalrovelSocialNetworks and the game's Unity scripts, which
 * receive each callback on the object UNITY_OBJECT under the method of the same name.
 */
public class U3dPlugin {
    public static final String UNITY_OBJECT = "GalrovelSocialNetworks";
    /**
     * Static, so it holds the last activity given to onCreate; onDestroy leaves it set.
     */
    private static Activity _activity;

    public static void onCreate(Activity activity) {
        // Stored before GalrovelSocialNetworks.onCreate runs, so GetActivity already returns this
        // activity during that call.
        _activity = activity;
        GalrovelSocialNetworks.onCreate(activity);
    }

    public static Activity GetActivity() {
        return _activity;
    }

    public static void onDestroy() {
        GalrovelSocialNetworks.onDestroy();
    }

    public static void Android_SocialNetworkingSignInCallBack(boolean isSignIn) {
        // The boolean arrives in Unity as the text true or false, which the test sees as
        // SIGN_IN(true).
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, "Android_SocialNetworkingSignInCallBack", String.valueOf(isSignIn));
    }

    public static void Android_AuthenticatedCallBack(String info) {
        // info is sent unchanged; the test shows it as age, openid and AuthenticatedType name
        // joined by commas, e.g. 18,openid1,AuthenticatedSucceed.
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, "Android_AuthenticatedCallBack", info);
    }

    // This build has nothing to hand these on to; they are here for UnityPlayerActivity to call.
    public static void onNewIntent(Intent intent) {}

    public static void onPause() {}

    public static void onResume() {}

    public static void onStart() {}

    public static void onStop() {}

    public static void onBackPressed() {}

    public static void onLowMemory() {}

    public static void onTrimMemory(int level) {}

    public static void onConfigurationChanged(Configuration configuration) {}

    public static void onWindowFocusChanged(boolean hasFocus) {}

    public static void onActivityResult(int requestCode, int responseCode, Intent intent) {}
}

/*
 * Checks UnityPlayerActivity under Robolectric. The first two tests check that the manifest
 * launches it and that creating it wires up GameApplication, the vivo ad and union SDK stubs, the
 * channel and the Unity player view. The third checks that lifecycle, memory, configuration, focus
 * and input calls reach the player in order. It does this by swapping in a recording UnityPlayer
 * after create, so only calls from start onward are seen.
 */
package com.galrovel.robbery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.InputEvent;
import android.view.Window;

import com.galrovel.helper.Application.GameApplication;
import com.galrovel.helper.Helper;
import com.galrovel.helper.SocialNetworking.GalrovelSocialNetworks;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void startLaunchesThePlayerAndTheSdksFromTheManifest() {
        Application application = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the merged manifest, so this fails if another
        // activity is declared as the launch entry.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();

        assertTrue(application instanceof GameApplication);
        // The same application object must reach GameApplication's static field, the ad manager
        // stub and the union SDK stub.
        assertSame(application, GameApplication.application);
        assertSame(application, VivoAdManager.getInstance().application);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player view must be the first child of the content frame and hold focus once setup
        // has finished.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertSame(application, VivoUnionSDK.context);
        // The union SDK stub receives the appId that GalrovelSocialNetworks declares.
        assertEquals(GalrovelSocialNetworks.appId, VivoUnionSDK.appId);
    }

    @Test
    public void channelIsTheStoreThisBuildIsFor() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        // Holds only when the application id ends in .vivo, since Helper takes the part after the
        // last dot.
        assertEquals("vivo", Helper.ChannelID);
    }

    @Test
    public void lifecycleAndInputReachThePlayer() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        UnityPlayerActivity activity = controller.get();
        final List<String> calls = new ArrayList<>();
        // Replaced after create, so calls made to the first player during creation are not
        // recorded; each override records its call by name.
        activity.mUnityPlayer = new UnityPlayer(activity) {
            public boolean injectEvent(InputEvent event) { calls.add(event.getClass().getSimpleName()); return true; }
            public void start() { calls.add("start"); }
            public void resume() { calls.add("resume"); }
            public void pause() { calls.add("pause"); }
            public void stop() { calls.add("stop"); }
            public void destroy() { calls.add("destroy"); }
            public void lowMemory() { calls.add("lowMemory"); }
            public void configurationChanged(Configuration configuration) { calls.add("configurationChanged"); }
            public void windowFocusChanged(boolean hasFocus) { calls.add("windowFocusChanged " + hasFocus); }
        };
        // Put in place of the view create made and focused like it, so the activity's forwarding
        // reaches the recording player.
        activity.setContentView(activity.mUnityPlayer);
        activity.mUnityPlayer.requestFocus();

        controller.start().resume().visible().windowFocusChanged(true);
        activity.onTrimMemory(10);
        // The expected list holds two lowMemory entries for these two trim calls plus onLowMemory,
        // so exactly one of the trim levels reaches the player.
        activity.onTrimMemory(15);
        activity.onLowMemory();
        activity.onConfigurationChanged(new Configuration());
        long now = SystemClock.uptimeMillis();
        // The characters constructor makes an ACTION_MULTIPLE event, and the second is a plain
        // key-down; both must be injected and reported handled.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Touch and generic motion events both go to injectEvent and are recorded as MotionEvent.
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0)));
        // destroy must reach the player last, after pause and stop.
        controller.pause().stop().destroy();

        assertEquals(List.of("start", "resume", "windowFocusChanged true", "lowMemory", "lowMemory",
                "configurationChanged", "KeyEvent", "KeyEvent", "MotionEvent", "MotionEvent",
                "pause", "stop", "destroy"), calls);
    }
}

/*
 * Hosts a UnityPlayer as the activity's whole content view and passes Android events both to the
 * player and to U3dPlugin. Lifecycle, configuration, focus, memory and activity-result events go
 * to the framework, then the player, then the plugin. onDestroy is the exception: it destroys the
 * player before calling super. Key, touch and generic motion input goes only to the player.
 * U3dPlugin.onCreate runs after the player is created and set as content, so the plugin gets an
 * activity that already shows Unity.
 */
package com.galrovel.robbery;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.galrovel.helper.U3dPlugin;

public class UnityPlayerActivity extends Activity
{
    protected UnityPlayer mUnityPlayer;

    protected void onCreate(Bundle bundle)
    {
        // A window feature must be requested before any content is added; after setContentView,
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        U3dPlugin.onCreate(this);
    }

    protected void onNewIntent(Intent intent)
    {
        // Replaces the stored intent, so later getIntent calls see the newest launch intent rather
        // than the one that created the activity.
        setIntent(intent);
        U3dPlugin.onNewIntent(intent);
    }

    protected void onDestroy()
    {
        // The player is torn down before the framework destroy, and the plugin is told last, after
        // both.
        mUnityPlayer.destroy();
        super.onDestroy();
        U3dPlugin.onDestroy();
    }

    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        U3dPlugin.onPause();
    }

    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        U3dPlugin.onResume();
    }

    protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
        U3dPlugin.onStart();
    }

    protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
        U3dPlugin.onStop();
    }

    public void onBackPressed(){
        super.onBackPressed();
        U3dPlugin.onBackPressed();
    }
    

    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
        U3dPlugin.onLowMemory();
    }

    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL makes Unity free memory, while every level reaches the
        // plugin.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
            mUnityPlayer.lowMemory();
        U3dPlugin.onTrimMemory(level);
    }
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        mUnityPlayer.configurationChanged(configuration);
        U3dPlugin.onConfigurationChanged(configuration);
    }

    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
        U3dPlugin.onWindowFocusChanged(hasFocus);
    }

    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        U3dPlugin.onActivityResult(requestCode, responseCode, intent);
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Multiple-character and repeat events go straight to Unity. Other actions take the normal
        // dispatch path, which reaches onKeyDown and onKeyUp below, and those also inject into
        // Unity.
        if(event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * The player's return value decides whether the key counts as handled. super is not called, so
     * the framework's default key handling is skipped.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Touches are not routed to views first; Unity gets every one, and its result decides whether
     * the event is consumed.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
}

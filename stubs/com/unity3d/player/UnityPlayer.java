/*
 * Stand-in for the Unity engine's player, which is not served: a plain view whose lifecycle calls
 * do nothing. UnitySendMessage writes one log line (tag "Unity") in place of reaching the game's
 * scripts, so a run shows what the game would receive.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }

    /**
     * Always reports the event as handled here without passing it anywhere, while the Unity player
     * hands it to the engine.
     */
    public boolean injectEvent(InputEvent event) {
        return true;
    }

    public void start() {}

    public void resume() {}

    public void pause() {}

    public void stop() {}

    public void destroy() {}

    public void lowMemory() {}

    public void configurationChanged(Configuration configuration) {}

    public void windowFocusChanged(boolean hasFocus) {}
}

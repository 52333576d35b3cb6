/*
 * Passes a debug message straight to Android's log at debug level, under the caller's tag.
 */
package com.galrovel.helper;

import android.util.Log;

public class GalrovelLogger {
    public static void LogDebug(String tag, String message) {
        Log.d(tag, message);
    }
}

/*
 * ChannelID stays null until SetChannelID has run once with a context, so callers must set it
 * before Unity reads it.
 */
package com.galrovel.helper;

import android.content.Context;

public class Helper {
    /** The store channel this build is for, read by the game's Unity scripts. */
    public static String ChannelID;

    /**
     * The channel is the last part of the package name, e.g. "vivo" for com.galrovel.robbery.vivo.
     */
    public static void SetChannelID(Context context) {
        String packageName = context.getPackageName();
        // With no dot in the name, lastIndexOf gives -1 and the whole package name becomes the
        // channel.
        ChannelID = packageName.substring(packageName.lastIndexOf('.') + 1);
    }
}

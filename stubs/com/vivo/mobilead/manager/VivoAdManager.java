/* Stand-in for the vivo ad SDK, which is not served: it keeps what it is handed and shows no ad. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    public Application application;
    public String mediaId;
    public String splashPositionId;
    public int splashOrientation;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        this.application = application;
        this.mediaId = mediaId;
        Log.i("VivoAdManager", "init " + mediaId);
    }

    public void enableHotSplash(Application application, String positionId, int orientation) {
        this.application = application;
        splashPositionId = positionId;
        splashOrientation = orientation;
    }
}

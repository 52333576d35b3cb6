/* Stand-in for the vivo union SDK (a sign-in service, not served): its real-name query callback. */
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);

    void onGetRealNameInfoFailed();
}

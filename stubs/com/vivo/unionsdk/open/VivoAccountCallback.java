/* Stand-in for the vivo union SDK (a sign-in service, not served): its account callback. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String name, String openid, String token);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}

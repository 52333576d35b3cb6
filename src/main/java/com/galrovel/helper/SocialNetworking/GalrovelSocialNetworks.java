/*
 * Connects the game to the vivo union SDK for login, real-name (age) checks and the exit dialog,
 * and reports each result to the Unity side through U3dPlugin callbacks. onCreate must run first,
 * because it hands the SDK the Application stored in GameApplication.application. Login starts the
 * SDK login and registers the account callback; a successful login stores the name, openid and
 * token in static fields and, for two login types, chains into CheckAuthentication.
 * CheckAuthentication asks the SDK for real-name info and sends Unity a comma-joined string from
 * GetStringBuilder. The static _openId and _IsSignIn are shared by every callback, and the SDK
 * calls are posted to the UI thread.
 */
package com.galrovel.helper.SocialNetworking;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.galrovel.helper.Application.GameApplication;
import com.galrovel.helper.SocialNetworking.SocialType.AuthenticatedType;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

public class GalrovelSocialNetworks {
    public static String appId = "YOUR_VIVO_APP_ID"; // for both ,need to be replaced by your own !!!
    public static String loginAppKey = "YOUR_VIVO_LOGIN_APP_KEY"; //login key , need to be replaced by your own !!!
    /**
     * Set true only by a successful real-name lookup for a verified user; logout, cancel and a
     * failed lookup clear it. GetIsSigin reads it.
     */
    private static boolean _IsSignIn;
    public static String _usrName;   // username
    /**
     * Every authentication string includes this value, and it stays null until the first
     * successful login, so an earlier failure reports "0,null,..." because StringBuilder appends a
     * null String as "null".
     */
    public static String _openId;    // uniqueID
    public static String _authToken; // token
    private static String TAG = "Galrovel SocialNetworks";

    public static String cpId = "YOUR_VIVO_CP_ID"; // for pay, need to be replaced by your own !!!
    public static String payAppKey = "YOUR_VIVO_PAY_APP_KEY"; // for pay ,need to be replaced by your own !!!

    public static void onCreate(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                GalrovelLogger.LogDebug(TAG, "准备初始化");
                // GameApplication.application is assigned in GameApplication.onCreate, so this
                // call relies on the Application having started before any activity calls onCreate
                // here.
                VivoUnionSDK.initSdk(GameApplication.application, appId, false);
            }
        });
    }

    /**
     * The account callback is registered right after login starts, inside the same UI-thread
     * runnable, so each call to Login registers its own callback.
     */
    public static void Login(final String loginType, final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoUnionSDK.login(activity);

                //注册登录回调监听
                VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
                    @Override
                    public void onVivoAccountLogin(String name, String openid, String token) {
                        _usrName = name;
                        _openId = openid;
                        _authToken = token;
                        GalrovelLogger.LogDebug(TAG, "登录成功获取唯一标志 ：" + loginType);
                        U3dPlugin.Android_SocialNetworkingSignInCallBack(true);
                        // Only "AntiAddic_tag" and "NONE" chain into the age check; any other
                        // loginType stops after the sign-in success report. The tag is passed
                        // through, so an unverified user gets AuthenticatedAgain for
                        // "AntiAddic_tag" and AuthenticatedFailure for "NONE".
                        if(loginType.equals("AntiAddic_tag")){
                            CheckAuthentication(loginType,U3dPlugin.GetActivity());
                        }
                        if(loginType.equals("NONE")){
                            CheckAuthentication("NONE",U3dPlugin.GetActivity());
                        }
                    }

                    @Override
                    public void onVivoAccountLogout(int code) {
                        _IsSignIn = false;
                        U3dPlugin.Android_SocialNetworkingSignInCallBack(false);
                        GalrovelLogger.LogDebug(TAG, "退出登录");
                        // Logout and cancel both send a sign-in false and an authentication
                        // failure with age 0, so Unity receives two callbacks for one event.
                        U3dPlugin.Android_AuthenticatedCallBack(GetStringBuilder(0,_openId,AuthenticatedType.AuthenticatedFailure).toString());
                    }

                    @Override
                    public void onVivoAccountLoginCancel() {
                        _IsSignIn = false;
                        U3dPlugin.Android_SocialNetworkingSignInCallBack(false);
                        GalrovelLogger.LogDebug(TAG, "取消登录");
                        U3dPlugin.Android_AuthenticatedCallBack(GetStringBuilder(0,_openId,AuthenticatedType.AuthenticatedFailure).toString());
                    }
                });
            }
        });
    }

    /**
     * For an unverified user, certification chooses the reply: "Anti_Again" or "AntiAddic_tag"
     * gives AuthenticatedAgain, and any other value gives AuthenticatedFailure.
     */
    public static void CheckAuthentication(final String certification, final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
                    @Override
                    public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                        // For a verified user, 18 or more reports AuthenticatedSucceed, below 18
                        // AuthenticatedUnderage.
                        if(isRealName){
                            // This is the only place the sign-in flag becomes true, so GetIsSigin
                            // means verified by real name, not just logged in.
                            _IsSignIn = true;
                            //已经实名
                            if (age >= 18) {
                                //已经成年
                                StringBuilder info = GetStringBuilder(age,_openId,AuthenticatedType.AuthenticatedSucceed);
                                GalrovelLogger.LogDebug(TAG, "实名认证成功，已经成年，无限畅玩游戏");
                                U3dPlugin.Android_AuthenticatedCallBack(info.toString());

                            } else {
                                //未成年
                                StringBuilder info = GetStringBuilder(age,_openId,AuthenticatedType.AuthenticatedUnderage);
                                GalrovelLogger.LogDebug(TAG, "实名认证成功，但未成年，限制游戏时长");
                                U3dPlugin.Android_AuthenticatedCallBack(info.toString());
                            }
                        } else{
                            //未实名
                            GalrovelLogger.LogDebug(TAG, "未实名，返回认证失败，或者再次重新认证 ："+certification);
                            // The unverified path leaves _IsSignIn unchanged and passes on
                            // whatever age the SDK returned, unlike the failure path below, which
                            // always sends 0.
                            if(certification.equals("Anti_Again") || certification.equals("AntiAddic_tag")){
                                U3dPlugin.Android_AuthenticatedCallBack(GetStringBuilder(age,_openId,AuthenticatedType.AuthenticatedAgain).toString());
                            } else{
                                U3dPlugin.Android_AuthenticatedCallBack(GetStringBuilder(age,_openId,AuthenticatedType.AuthenticatedFailure).toString());
                            }
                        }
                    }

                    @Override
                    public void onGetRealNameInfoFailed() {
                        // The lookup itself failed, so the flag is cleared and the age is reported
                        // as 0.
                        _IsSignIn = false;
                        StringBuilder info =  GetStringBuilder(0,_openId,AuthenticatedType.AuthenticatedFailure);
                        GalrovelLogger.LogDebug(TAG, "实名认证失败^^^^");
                        U3dPlugin.Android_AuthenticatedCallBack(info.toString());
                    }
                });

            }
        });
    }

    public static boolean GetIsSigin(){
        return _IsSignIn;
    }

    public static void SignInOut(String tag){}

    /**
     * Returns true as soon as the dialog is requested, before the user answers. Confirming
     * finishes the given activity, while cancelling only logs.
     */
    public static boolean ExitGame(final Activity activity){

        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                GalrovelLogger.LogDebug(TAG, "取消退出");
            }

            @Override
            public void onExitConfirm() {
                GalrovelLogger.LogDebug(TAG, "退出游戏");
                activity.finish();
            }
        });
        return true;
    }

    public static void onDestroy(){}

    /**
     * Builds "age,openid,type" with the type in its string form. For example, age 16 with openid
     * "abc" gives "16,abc," followed by the AuthenticatedUnderage text.
     */
    public static StringBuilder GetStringBuilder(int age, String openid, AuthenticatedType type){

        StringBuilder info = new StringBuilder();
        info.append(age);
        info.append(",");
        info.append(openid);
        info.append(",");
        info.append(type);
        return info;
    }
}

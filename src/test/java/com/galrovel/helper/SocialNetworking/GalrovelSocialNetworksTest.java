/*
 * Drives GalrovelSocialNetworks under Robolectric. Each step calls Login, CheckAuthentication or
 * ExitGame, then plays the vivo user or server by invoking the callback the VivoUnionSDK stub
 * kept. What reached Unity is read back from the log lines the UnityPlayer stub writes under the
 * tag Unity. Before every test, start builds a fresh activity and signs in as openid1. It then
 * clears the kept real-name callback and the log, so each test sees only the callbacks and
 * messages of its own steps.
 */
package com.galrovel.helper.SocialNetworking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galrovel.robbery.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the vivo user and server through the union SDK stand-in's kept callbacks. */
@RunWith(RobolectricTestRunner.class)
public class GalrovelSocialNetworksTest {
    private static final String SIGN_IN = "GalrovelSocialNetworks.Android_SocialNetworkingSignInCallBack";
    private static final String AUTHENTICATED = "GalrovelSocialNetworks.Android_AuthenticatedCallBack";
    private Activity activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so the activity's own
        // creation code has run before the first login.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        login("Other", "openid1");
        // Cleared so a test that reads realNameInfoCallback gets the one its own step registered,
        // not one left by this login.
        VivoUnionSDK.realNameInfoCallback = null;
        // Without this, unity() would also list the sign-in message from the login just done.
        ShadowLog.clear();
    }

    /**
     * Asks to log in, then answers as the vivo user with a successful login through the account
     * callback that Login left with the SDK stub.
     */
    private void login(String loginType, String openid) {
        GalrovelSocialNetworks.Login(loginType, activity);
        VivoUnionSDK.accountCallback.onVivoAccountLogin("name", openid, "token");
    }

    private static List<String> unity() {
        List<String> messages = new ArrayList<>();
        // Only the Unity tag is read, so the SDK stubs' own log lines are left out; each msg has
        // the form object.method(message).
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Runs one real-name check and returns the last message Unity got, e.g. realName("NONE", true,
     * 18) returns AUTHENTICATED(18,openid1,AuthenticatedSucceed).
     */
    private String realName(String certification, boolean verified, int age) {
        GalrovelSocialNetworks.CheckAuthentication(certification, activity);
        VivoUnionSDK.realNameInfoCallback.onGetRealNameInfoSucc(verified, age);
        List<String> messages = unity();
        return messages.get(messages.size() - 1);
    }

    @Test
    public void loginSignsInAndStartsTheRealNameCheckForItsTypes() {
        for (String loginType : new String[] {"AntiAddic_tag", "NONE", "Anti_Again"}) {
            VivoUnionSDK.realNameInfoCallback = null;
            login(loginType, "openid2");
            // Of these three types only Anti_Again signs in without starting a real-name query, so
            // the callback stays null for it alone.
            assertEquals(!loginType.equals("Anti_Again"), VivoUnionSDK.realNameInfoCallback != null);
        }
        assertEquals("openid2", GalrovelSocialNetworks._openId);
        // One sign-in message per login in the loop; the message from start's own login was
        // cleared.
        assertEquals(List.of(SIGN_IN + "(true)", SIGN_IN + "(true)", SIGN_IN + "(true)"), unity());
    }

    @Test
    public void logoutAndCancelSignOutWithAFailure() {
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();

        // Logout and cancel each send a failed sign-in and then a failed check with age 0 for the
        // openid still kept.
        assertEquals(List.of(SIGN_IN + "(false)", AUTHENTICATED + "(0,openid1,AuthenticatedFailure)",
                SIGN_IN + "(false)", AUTHENTICATED + "(0,openid1,AuthenticatedFailure)"), unity());
    }

    @Test
    public void realNameCheckReportsAgeAndVerification() {
        assertEquals(AUTHENTICATED + "(18,openid1,AuthenticatedSucceed)", realName("NONE", true, 18));
        assertEquals(AUTHENTICATED + "(17,openid1,AuthenticatedUnderage)", realName("NONE", true, 17));
        // An unverified user checked as Anti_Again or AntiAddic_tag gives Again, while NONE gives
        // Failure; age is 0 in these cases.
        assertEquals(AUTHENTICATED + "(0,openid1,AuthenticatedAgain)", realName("Anti_Again", false, 0));
        assertEquals(AUTHENTICATED + "(0,openid1,AuthenticatedAgain)", realName("AntiAddic_tag", false, 0));
        assertEquals(AUTHENTICATED + "(0,openid1,AuthenticatedFailure)", realName("NONE", false, 0));

        GalrovelSocialNetworks.CheckAuthentication("NONE", activity);
        VivoUnionSDK.realNameInfoCallback.onGetRealNameInfoFailed();
        // Index 5 because each of the five realName calls above left exactly one message.
        assertEquals(AUTHENTICATED + "(0,openid1,AuthenticatedFailure)", unity().get(5));
    }

    @Test
    public void signInStateFollowsVerificationLogoutCancelAndFailure() {
        realName("NONE", true, 20);
        assertTrue(GalrovelSocialNetworks.GetIsSigin());
        realName("NONE", false, 0);
        // An unverified result leaves the user signed in; only logout, cancel or a failed query
        // sign out.
        assertTrue(GalrovelSocialNetworks.GetIsSigin());
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertFalse(GalrovelSocialNetworks.GetIsSigin());

        realName("NONE", true, 20);
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        assertFalse(GalrovelSocialNetworks.GetIsSigin());
        realName("NONE", true, 20);
        VivoUnionSDK.realNameInfoCallback.onGetRealNameInfoFailed();
        assertFalse(GalrovelSocialNetworks.GetIsSigin());
    }

    @Test
    public void exitFinishesOnlyOnConfirm() {
        // ExitGame returns true and leaves its exit callback with the SDK stub; cancel keeps the
        // activity running and only confirm finishes it.
        assertTrue(GalrovelSocialNetworks.ExitGame(activity));
        assertNotNull(VivoUnionSDK.exitCallback);
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}

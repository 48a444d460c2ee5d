/*
 * Robolectric tests that drive MainActivity through its game WebView and the object it registers
 * under the JavaScript name "jfsdk". Each test gets a freshly resumed activity. It then checks
 * what the shadow view last loaded, the JFSDK stub's log, the clipboard or whether the activity is
 * finishing. Bridge calls use reflection and then drain the main looper, so anything posted to the
 * UI thread has run before assertions.
 */
package com.lorvoto.juefeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.juefeng.sdk.juefengsdk.JFSDK;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the page expected at start, and it is still the last load after a login attempt made
     * while no account is set.
     */
    private static final String GAME_URL = "https://game.h5shell.example/view/mix/H5_shell.html?gameId=81227&fromType=android";
    private ActivityController<MainActivity> controller;
    private WebView gameWeb;
    private ShadowWebView web;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the view and its
        // JavaScript interface exist; the fields are rebuilt before every test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        gameWeb = controller.get().findViewById(R.id.game_web);
        web = shadowOf(gameWeb);
    }

    /**
     * Invokes every public method with a matching name, passing the same arguments to each. A name
     * with no match does nothing; idling the main looper afterwards runs whatever the call posted.
     */
    private void bridge(String name, Object... args) throws Exception {
        Object bridge = web.getJavascriptInterface("jfsdk");
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(bridge, args);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsGame() {
        assertEquals(GAME_URL, web.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, gameWeb.getSettings().getMixedContentMode());
    }

    @Test
    public void loginHandsAccountToPage() throws Exception {
        // With no account set, the URL stays the game page. Once an account is set, the page gets
        // jfCpLogin with userId, token, then '1' if isAuthenticated is true or '0' if it is false,
        // then age.
        bridge("shellToLogin");
        assertEquals(GAME_URL, web.getLastLoadedUrl());
        LogincallBack account = new LogincallBack();
        account.userId = "u7";
        account.token = "t7";
        account.isAuthenticated = true;
        account.age = "19";
        JFSDK.getInstance().setAccount(account);
        bridge("shellToLogin");
        assertEquals("javascript:jfCpLogin('u7','t7','1','19')", web.getLastLoadedUrl());
        // The stub keeps this very object, so flipping the field changes the next login's answer
        // without another setAccount.
        account.isAuthenticated = false;
        bridge("shellToLogin");
        assertEquals("javascript:jfCpLogin('u7','t7','0','19')", web.getLastLoadedUrl());
    }

    @Test
    public void logoutTellsPage() throws Exception {
        bridge("shellLoginOut");
        assertEquals("javascript:jfLoginOut()", web.getLastLoadedUrl());
    }

    @Test
    public void payAndSyncHandValuesToSdk() throws Exception {
        bridge("shellStartToPay", "Gem", "6 gems", "g1", "6", "S1", "s1", "Ann", "r1", "12", "o1");
        bridge("shellSyncRoleInfo", "S2", "s2", "30", "Bob", "r2", "31", "900", "up");
        // Stub beans print each set value after a space in setter order, and showPay logs before
        // syncInfo, hence indexes 0 and 1.
        assertEquals("showPay g1 0 o1 12 6 gems Gem s1 S1 r1 Ann 6 1", ShadowLog.getLogsForTag("JFSDK").get(0).msg);
        assertEquals("syncInfo r2 Bob s2 S2 up 1 31 0", ShadowLog.getLogsForTag("JFSDK").get(1).msg);
    }

    @Test
    public void backFinishes() {
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void copyTextFillsClipboard() throws Exception {
        ClipboardManager clipboard = controller.get().getSystemService(ClipboardManager.class);
        bridge("copyText", "one");
        assertEquals("one", clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void closeActivityFinishes() throws Exception {
        bridge("closeActivity");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void linkOpensInSameView() {
        // Returning true means the client handled the link; the shadow then shows it as the last
        // URL loaded in this same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(gameWeb, "http://a.example/"));
        assertEquals("http://a.example/", web.getLastLoadedUrl());
    }

    @Test
    public void destroyDestroysView() {
        controller.destroy();
        // This is true only if destroying the activity called destroy() on the WebView.
        assertTrue(web.wasDestroyCalled());
    }
}

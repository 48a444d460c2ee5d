/*
 * Hosts a web game page in a WebView and bridges it in both directions to the JFSDK singleton.
 * onCreate sets up the WebView before registering this activity as the SDK's event listener, and
 * the page is loaded only once the SDK reports init success. Page script calls methods on the
 * "jfsdk" object to start login, logout, role sync, payment or a clipboard copy. SDK login and
 * logout callbacks are pushed back into the page as javascript: URLs posted to the view's thread.
 * Every lifecycle, result and permission callback is forwarded to the SDK after the superclass
 * call.
 */
package com.lorvoto.juefeng;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.juefeng.sdk.juefengsdk.JFSDK;
import com.juefeng.sdk.juefengsdk.interf.SDKEventListener;
import com.juefeng.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfRoleInfo;
import com.juefeng.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;
import com.juefeng.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.juefeng.sdk.juefengsdk.services.bean.PaySuccessInfo;

public class MainActivity extends Activity implements SDKEventListener {
    /**
     * Assigned in onCreate before SDK init, so SDK callbacks that touch it find it set.
     */
    private WebView gameWeb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gameWeb=findViewById(R.id.game_web);
        // Runs before SDK init so the script bridge and client already exist when onInitSuccess
        // loads the page.
        initWebView();
        JFSDK.getInstance().onCreate(this);
        JFSDK.getInstance().init(this,this);
    }

    private void initWebView(){
        WebSettings settings=gameWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(true);
        settings.setAppCacheEnabled(true);
        //增加DOM Storage API支持
        settings.setDomStorageEnabled(true);
        // Loads bypass the local cache, which fits with the cache clearing done in onInitSuccess
        // and onDestroy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Page script reaches WebOperation as the global "jfsdk". Only methods marked
        // @JavascriptInterface are callable, and WebView runs them on its own background thread,
        // not the UI thread.
        gameWeb.addJavascriptInterface(new WebOperation(),"jfsdk");
        gameWeb.setWebViewClient(new XWebViewClient());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            gameWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        gameWeb.getSettings().setBlockNetworkImage(false);
    }

    /**
     * Each public method here is an entry point for page script; arguments arrive as strings
     * exactly as the page passes them.
     */
    private class WebOperation{
        @JavascriptInterface
        public void copyText(String gameName){
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", gameName));
        }

        @JavascriptInterface
        public void closeActivity(){
            // Closing the activity leads to onDestroy, which tears down the WebView and the SDK.
            finish();
        }

        @JavascriptInterface
        public void shellStartToPay(String goodsName, String goodsDes, String goodsId, String price, String serverName, String serverId, String roleName, String roleId, String level, String cpOrderId){
            // Packs the page's order arguments into an order object and opens the SDK payment UI
            // over this activity; the outcome is reported through the pay callbacks further down.
            JfOrderInfo info = new JfOrderInfo();
            info.setGoodsId(goodsId);
            info.setLevel("0");
            info.setCpOrderId(cpOrderId);
            info.setRemark(level);
            info.setGoodsDes(goodsDes);
            info.setGoodsName(goodsName);
            info.setServerId(serverId);
            info.setServerName(serverName);
            info.setRoleId(roleId);
            info.setRoleName(roleName);
            info.setPrice(price);
            info.setVip("1");
            JFSDK.getInstance().showPay(MainActivity.this, info);
        }

        @JavascriptInterface
        public void shellSyncRoleInfo(String serverName, String serverId, String roleLevel, String roleName, String roleId,String gameRoleLevel,String gameRolePower, String type){
            // Builds a role snapshot from the page's arguments and hands it to the SDK in one
            // call.
            JfRoleInfo info = new JfRoleInfo();
            info.setRoleId(roleId);
            info.setRoleName(roleName);
            info.setServerId(serverId);
            info.setServerName(serverName);
            info.setType(type);
            info.setVipLevel(1);
            info.setGameRoleLevel(gameRoleLevel);
            info.setGameRolePower(0);
            JFSDK.getInstance().syncInfo(info);
        }

        @JavascriptInterface
        public void shellToLogin(){
            // Starts the SDK login flow; the result arrives later and asynchronously in
            // onLoginSuccess or onLoginFailed.
            JFSDK.getInstance().doLogin(MainActivity.this);
        }

        @JavascriptInterface
        public void shellLoginOut(){
            JFSDK.getInstance().logoutLogin(MainActivity.this);
        }
    }

    private class XWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation stays inside this WebView; returning true tells WebView the load
            // was handled here rather than by another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onInitSuccess(String msg, boolean isOpen) {
        //加载webview
        gameWeb.clearFormData();
        // Clears form data, cache and history just before the load, so each init begins from an
        // empty page state.
        gameWeb.clearCache(false);
        gameWeb.clearHistory();
        gameWeb.loadUrl("https://game.h5shell.example/view/mix/H5_shell.html?gameId=81227&fromType=android");
    }

    @Override
    public void onInitFaild(String msg) {

    }

    @Override
    public void onLoginSuccess(final LogincallBack logincallBack) {
        // post queues the work on the view's UI thread, where loadUrl must run, whatever thread
        // the SDK calls back on.
        gameWeb.post(new Runnable() {
            @Override
            public void run() {
                // Calls the page function jfCpLogin with four quoted strings: userId, token, "1"
                // or "0" for isAuthenticated, then age. For example, an authenticated user yields
                // '1' as the third argument.
                gameWeb.loadUrl("javascript:jfCpLogin('"+logincallBack.userId+"','"+logincallBack.token+"','"+(logincallBack.isAuthenticated? "1" : "0")+"','"+logincallBack.age+"')");
            }
        });
    }

    @Override
    public void onLoginFailed(LoginErrorMsg loginErrorMsg) {

    }

    @Override
    public void onSwitchAccountSuccess(LogincallBack logincallBack) {

    }

    @Override
    public void onLogoutLogin() {
        gameWeb.post(new Runnable() {
            @Override
            public void run() {
                // Tells the page the SDK session ended so it can return to its logged-out state.
                gameWeb.loadUrl("javascript:jfLoginOut()");
            }
        });
    }

    @Override
    public void onGameSwitchAccount() {
    }

    @Override
    public void onExit(String msg) {
        // The SDK calls this once the user confirms exit in its dialog.
        this.finish();
    }

    @Override
    public void onCancleExit(String msg) {

    }

    @Override
    public void onCreatedOrder(CreatOrderInfo creatOrderInfo) {

    }

    @Override
    public void onPaySuccessCallback(PaySuccessInfo paySuccessInfo) {

    }

    @Override
    public void onPayFaildCallback(PayFaildInfo payFaildInfo) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        JFSDK.getInstance().onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JFSDK.getInstance().onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JFSDK.getInstance().onNewIntent(this,intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the activity directly. The SDK exit flow
        // decides, and the activity finishes only through onExit.
        JFSDK.getInstance().exitLogin(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        JFSDK.getInstance().onStart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCache(true) also deletes disk cache files. destroy comes last, because the view
        // must not be used after it.
        gameWeb.clearCache(true);
        gameWeb.clearFormData();
        gameWeb.destroy();
        JFSDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        JFSDK.getInstance().onStop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JFSDK.getInstance().onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that screens the SDK started from this activity get their results back.
        JFSDK.getInstance().onActivityResult(this,requestCode,resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that permission requests the SDK made get their grant results.
        JFSDK.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

}

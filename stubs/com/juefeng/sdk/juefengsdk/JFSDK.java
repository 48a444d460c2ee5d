/* Stand-in for the platform SDK: signed out until setAccount; billing answers unpaid. */
package com.juefeng.sdk.juefengsdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.juefeng.sdk.juefengsdk.interf.SDKEventListener;
import com.juefeng.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfRoleInfo;
import com.juefeng.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;
import com.juefeng.sdk.juefengsdk.services.bean.PayFaildInfo;

public class JFSDK {
    private static final JFSDK INSTANCE = new JFSDK();
    private SDKEventListener listener;
    private LogincallBack account;

    public static JFSDK getInstance() {
        return INSTANCE;
    }

    public void setAccount(LogincallBack account) {
        this.account = account;
    }

    public void init(Activity activity, SDKEventListener listener) {
        this.listener = listener;
        listener.onInitSuccess("init", true);
    }

    public void doLogin(Activity activity) {
        if (account == null) {
            listener.onLoginFailed(new LoginErrorMsg());
        } else {
            listener.onLoginSuccess(account);
        }
    }

    public void logoutLogin(Activity activity) {
        account = null;
        listener.onLogoutLogin();
    }

    public void exitLogin(Activity activity) {
        listener.onExit("exit");
    }

    public void showPay(Activity activity, JfOrderInfo order) {
        Log.i("JFSDK", "showPay" + order);
        listener.onPayFaildCallback(new PayFaildInfo());
    }

    public void syncInfo(JfRoleInfo role) {
        Log.i("JFSDK", "syncInfo" + role);
    }

    public void onCreate(Activity activity) {}
    public void onResume(Activity activity) {}
    public void onRestart(Activity activity) {}
    public void onNewIntent(Activity activity, Intent intent) {}
    public void onStart(Activity activity) {}
    public void onStop(Activity activity) {}
    public void onPause(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {}
}

/* Stand-in for the platform SDK's callbacks. */
package com.juefeng.sdk.juefengsdk.interf;

import com.juefeng.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;
import com.juefeng.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.juefeng.sdk.juefengsdk.services.bean.PaySuccessInfo;

public interface SDKEventListener {
    void onInitSuccess(String msg, boolean isOpen);
    void onInitFaild(String msg);
    void onLoginSuccess(LogincallBack logincallBack);
    void onLoginFailed(LoginErrorMsg loginErrorMsg);
    void onSwitchAccountSuccess(LogincallBack logincallBack);
    void onLogoutLogin();
    void onGameSwitchAccount();
    void onExit(String msg);
    void onCancleExit(String msg);
    void onCreatedOrder(CreatOrderInfo creatOrderInfo);
    void onPaySuccessCallback(PaySuccessInfo paySuccessInfo);
    void onPayFaildCallback(PayFaildInfo payFaildInfo);
}

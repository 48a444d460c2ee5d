/* Stand-in for the platform SDK's signed-in account. */
package com.juefeng.sdk.juefengsdk.services.bean;

public class LogincallBack {
    public String userId;
    public String token;
    public boolean isAuthenticated;
    public String age;
}

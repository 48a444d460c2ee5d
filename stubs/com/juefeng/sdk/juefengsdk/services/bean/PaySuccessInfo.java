/* Stand-in for a bean of the platform SDK. */
package com.juefeng.sdk.juefengsdk.services.bean;

public class PaySuccessInfo {
}

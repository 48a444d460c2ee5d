/* Stand-in: a platform SDK bean. */
package com.juefeng.sdk.juefengsdk.services.bean;

public class PayFaildInfo {
}

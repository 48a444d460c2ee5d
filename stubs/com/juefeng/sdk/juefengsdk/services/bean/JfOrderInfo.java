/* Stand-in for the platform SDK's order: keeps the values set. */
package com.juefeng.sdk.juefengsdk.services.bean;

public class JfOrderInfo {
    private String values = "";

    public void setGoodsId(String goodsId) { values += " " + goodsId; }
    public void setLevel(String level) { values += " " + level; }
    public void setCpOrderId(String cpOrderId) { values += " " + cpOrderId; }
    public void setRemark(String remark) { values += " " + remark; }
    public void setGoodsDes(String goodsDes) { values += " " + goodsDes; }
    public void setGoodsName(String goodsName) { values += " " + goodsName; }
    public void setServerId(String serverId) { values += " " + serverId; }
    public void setServerName(String serverName) { values += " " + serverName; }
    public void setRoleId(String roleId) { values += " " + roleId; }
    public void setRoleName(String roleName) { values += " " + roleName; }
    public void setPrice(String price) { values += " " + price; }
    public void setVip(String vip) { values += " " + vip; }

    @Override
    public String toString() {
        return values;
    }
}

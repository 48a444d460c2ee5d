/* Stand-in for the platform SDK's role: keeps the values set. */
package com.juefeng.sdk.juefengsdk.services.bean;

public class JfRoleInfo {
    private String values = "";

    public void setRoleId(String roleId) { values += " " + roleId; }
    public void setRoleName(String roleName) { values += " " + roleName; }
    public void setServerId(String serverId) { values += " " + serverId; }
    public void setServerName(String serverName) { values += " " + serverName; }
    public void setType(String type) { values += " " + type; }
    public void setVipLevel(int vipLevel) { values += " " + vipLevel; }
    public void setGameRoleLevel(String gameRoleLevel) { values += " " + gameRoleLevel; }
    public void setGameRolePower(int gameRolePower) { values += " " + gameRolePower; }

    @Override
    public String toString() {
        return values;
    }
}

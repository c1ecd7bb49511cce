package com.intuit.mobile.png.sdk.cbo;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * A composite object holding the registration data required by push client and PNG.
 *
 * userId - user logging in
 *
 * userType - type of the user id
 *
 * deviceId, bearerToken - device and authorization data
 *
 * groups - group names the user is registered to
 *
 */
public class PushRegister {

    /**
     * userId, userType and groups are printed by toString; deviceId and bearerToken are not.
     */
    private String userId;
    private PushUserType userType;

    private String deviceId;

    private String bearerToken;

    /**
     * A set, so adding the same group twice keeps a single entry and removing an absent group does
     * nothing.
     */
    private Set<String> groups = new HashSet<>();

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public PushUserType getUserType() {
        return userType;
    }

    public void setUserType(PushUserType userType) {
        this.userType = userType;
    }

    /**
     * Returns the live set, so changes made by the caller also change this object.
     */
    public Set<String> getGroups() {
        return groups;
    }

    public void addGroup(String group) {
        this.groups.add(group);
    }

    public void removeGroup(String group) {
        this.groups.remove(group);
    }

    public void clearGroup() {
        this.groups.clear();
    }

    /**
     * The null check can never fail here, because the set is created at construction and never
     * reassigned.
     */
    public boolean isGroupAdded() {
        return ((groups != null) && (groups.size() > 0));
    }


    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{").
            append("userId='").append(userId).append('\'').
            append(", userType=").append(userType).
            append(", groups=").append(groups).append("}");
        return buffer.toString();
    }

}

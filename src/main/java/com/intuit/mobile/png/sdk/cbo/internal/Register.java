/*
 * Mutable bean holding the device registration payload; each field has a plain getter and setter,
 * and Gson builds the JSON from the fields themselves rather than from the accessors.
 */
package com.intuit.mobile.png.sdk.cbo.internal;

import java.util.Map;
import java.util.Set;

/**
 *
 * Payload of the register call, written to JSON with Gson; fields left null are not sent.
 *
 */
public class Register {

    private String userId;
    private String userType;
    /**
     * A Set, so a group named twice is sent once; the setter keeps the caller's set itself, so
     * later changes to it show up in the payload.
     */
    private Set<String> groups;
    private String gcmRegistrationId;
    private String deviceId;
    /**
     * Values are typed Object, so each is written according to its runtime type.
     */
    private Map<String, Object> metadata;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Set<String> getGroups() {
        return groups;
    }

    public void setGroups(Set<String> groups) {
        this.groups = groups;
    }

    public String getGcmRegistrationId() {
        return gcmRegistrationId;
    }

    public void setGcmRegistrationId(String gcmRegistrationId) {
        this.gcmRegistrationId = gcmRegistrationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }
}

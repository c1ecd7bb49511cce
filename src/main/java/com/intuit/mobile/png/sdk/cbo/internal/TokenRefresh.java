package com.intuit.mobile.png.sdk.cbo.internal;

import java.util.Map;

/**
 *
 * Payload of the token refresh call, written to JSON with Gson: the replaced and the new device
 * token, when the change happened and the device metadata.
 *
 */
public class TokenRefresh {

    private String newDeviceToken;
    private String oldDeviceToken;
    private long timestamp;
    private String deviceType;
    private Map<String, Object> metadata;

    public String getNewDeviceToken() {
        return newDeviceToken;
    }

    public void setNewDeviceToken(String newDeviceToken) {
        this.newDeviceToken = newDeviceToken;
    }

    public String getOldDeviceToken() {
        return oldDeviceToken;
    }

    public void setOldDeviceToken(String oldDeviceToken) {
        this.oldDeviceToken = oldDeviceToken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }
}

/*
 * Mutable holder of user and app attributes, set one by one through setters and read back through
 * getters. There is no validation and there are no defaults, so every field starts as null. The
 * object keeps the additionalInfo map it is given rather than a copy, so later changes to that map
 * are seen by anyone who reads it.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import java.util.Map;

/**
 * User data that AppDConfigureAgent.setUserData attaches to the AppDynamics session. Fields left
 * null are not sent; additional info entries are sent under their own keys.
 */
public class AppDSetUserData {

    /**
     * Each String field takes any value, including null or empty, and stores it unchanged.
     */
    private String widgetId;
    private String platform;
    private String appName;
    private String appId;
    private String appVersion;
    private String osVersion;
    private String region;
    private String source;
    private String userId;
    private String realmId;
    private String sku;
    private String offeringId;
    /**
     * Null until setAdditionalInfo is called.
     */
    private Map<String, String> additionalInfo;

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(String offeringId) {
        this.offeringId = offeringId;
    }

    /**
     * Returns the stored map itself, so a caller can change it in place.
     */
    public Map<String, String> getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Keeps the caller's map and does not copy it; passing null clears the field.
     */
    public void setAdditionalInfo(Map<String, String> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}

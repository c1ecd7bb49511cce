/*
 * Mutable holder for one performance metric, with timer name and times, duration, app and user
 * identity, and interruption flags. Each value is set and read through a plain setter or getter
 * that stores it as given, with no checks or conversions. The constructor fills platform with
 * "Android" and osVersion with the device's Build.VERSION.RELEASE. source starts as "App", and the
 * boolean flags and offset start false and 0.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import android.os.Build;

public class AppDMetricRequest {

    /**
     * timerName, startTime and endTime are free strings; nothing here parses them.
     */
    private String timerName;
    private String startTime;
    private String endTime;
    /**
     * Boxed so it can stay null when unset. It is never computed from startTime or endTime, so the
     * caller must set it separately.
     */
    private Float durationMilS;
    private String widgetId;
    private String appName;
    private String platform;
    private String appId;
    private String appVersion;
    /**
     * No setter exists for this field, so it always holds the device release read in the
     * constructor.
     */
    private String osVersion;
    private String region;
    /**
     * Default "App"; setSource(null) clears it rather than restoring the default.
     */
    private String source = "App";
    private String userId;
    private String realmId;
    private String sku;
    private String offeringId;
    private String widgetVersion;
    private String eventType;
    /**
     * The interruption flags and offset are primitives, so unset means false or 0f, and an unset
     * offset can't be told apart from a real zero.
     */
    private boolean interrupted = false;
    private float interruptOffset = 0f;
    private boolean hadBackgroundInterrupt = false;
    private boolean hadNetworkInterrupt = false;
    private boolean hadNavigationInterrupt = false;

    private String metricType;
    private String ciStatus;
    /**
     * degraded and count are boxed and stay null until set, which keeps "not set" apart from false
     * or 0.
     */
    private Boolean degraded;
    private Integer count;
    private String webshellName;
    /**
     * webshellName, hydrationName and networkType have setters only; this class has no getters for
     * them.
     */
    private String hydrationName;

    private String networkType;

    /**
     * setPlatform can overwrite the "Android" default, but osVersion cannot be changed.
     */
    public AppDMetricRequest() {
        platform = "Android";
        osVersion = Build.VERSION.RELEASE;
    }

    public void setTimerName(String timerName) {
        this.timerName = timerName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDurationMilS(Float durationMilS) {
        this.durationMilS = durationMilS;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setOfferingId(String offeringId) {
        this.offeringId = offeringId;
    }

    public void setWidgetVersion(String widgetVersion) {
        this.widgetVersion = widgetVersion;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public void setInterruptOffset(float interruptOffset) {
        this.interruptOffset = interruptOffset;
    }

    public void setHadBackgroundInterrupt(boolean hadBackgroundInterrupt) {
        this.hadBackgroundInterrupt = hadBackgroundInterrupt;
    }

    public void setHadNetworkInterrupt(boolean hadNetworkInterrupt) {
        this.hadNetworkInterrupt = hadNetworkInterrupt;
    }

    public void setHadNavigationInterrupt(boolean hadNavigationInterrupt) {
        this.hadNavigationInterrupt = hadNavigationInterrupt;
    }

    public String getTimerName() {
        return timerName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Float getDurationMilS() {
        return durationMilS;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getRegion() {
        return region;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealmId() {
        return realmId;
    }

    public String getSku() {
        return sku;
    }

    public String getOfferingId() {
        return offeringId;
    }

    public String getWidgetVersion() {
        return widgetVersion;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public float getInterruptOffset() {
        return interruptOffset;
    }

    public boolean hadBackgroundInterrupt() {
        return hadBackgroundInterrupt;
    }

    public boolean hadNetworkInterrupt() {
        return hadNetworkInterrupt;
    }

    public boolean hadNavigationInterrupt() {
        return hadNavigationInterrupt;
    }

    public String getMetricType() {
        return metricType;
    }

    public void setMetricType(String metricType) {
        this.metricType = metricType;
    }

    public String getCiStatus() {
        return ciStatus;
    }

    public void setCiStatus(String ciStatus) {
        this.ciStatus = ciStatus;
    }

    public Boolean getDegraded() {
        return degraded;
    }

    public void setDegraded(Boolean degraded) {
        this.degraded = degraded;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setWebshellName(String webshellName) {
        this.webshellName = webshellName;
    }

    public void setHydrationName(String hydrationName) {
        this.hydrationName = hydrationName;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

}

/*
 * Static entry point for client apps. Each method forwards to the Analytics singleton stored by
 * initialize, either tracking an Event or changing the shared Application, Session or Config data.
 * initialize must be called before anything else, because every other method dereferences that
 * field. Helpers such as trackPageView, trackError and trackCrash only add one fixed property key
 * and then call trackEvent. All events therefore take the same path into Analytics.track, where
 * they get a timestamp and are dropped while tracking is disabled.
 */
package com.intuit.mobile.analytics.datacapture;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class DataCapture {
    /**
     * Null until initialize runs. Repeated initialize calls get back the same singleton, because
     * getInstance creates it only once.
     */
    private static Analytics analytics;

    public static void initialize(final Context applicationContext) {
        analytics = Analytics.getInstance(applicationContext);
    }

    /**
     * Sets the app ID that is sent with the application data of every event.
     *
     * @param appID - An alphanumeric string value identifying the user of your app.
     */
    public static void setAppID(String appID) {
        analytics.getApplication().setFingerPrintID(appID);
    }

    public static void trackPageView(String pageName) {
        // A fresh map holds only "page_name", so the caller has nothing to share or mutate.
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("page_name", pageName);
        trackEvent("PageView", properties);
    }

    public static void trackLogin(String userID) {
        // "user_id" goes into the session, not the Login event, so it stays with the session
        // passed on every later track call until it is replaced or cleared.
        Session session = analytics.getSession();
        session.getProperties()
                .put("user_id", userID);
        trackEvent("Login");
    }

    public static void trackRegister(String userID) {
        // Same session update as trackLogin, followed by a Register event.
        Session session = analytics.getSession();
        session.getProperties()
                .put("user_id", userID);
        trackEvent("Register");
    }

    /**
     * Errors and crashes use the same "error_description" key and differ only by event name.
     */
    public static void trackError(String errorDescription) {
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("error_description", errorDescription);
        trackEvent("Error", properties);
    }

    public static void trackCrash(String crashDescription) {
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("error_description", crashDescription);
        trackEvent("Crash", properties);
    }

    /**
     * trackInstall, trackUpgrade and trackLaunch without arguments send a bare name, and the event
     * keeps its own empty property map.
     */
    public static void trackInstall() {
        trackEvent("Install");
    }

    public static void trackUpgrade() {
        trackEvent("Upgrade");
    }

    public static void trackLaunch() {
        trackEvent("Launch");
    }

    /**
     * The caller's map is modified: "page_name" is added to it, replacing any value already under
     * that key. A null map is replaced by a new one.
     */
    public static void trackPageView(String pageName, Map<String, String> properties) {
        if (properties == null) {
            properties = new HashMap<String, String>();
        }
        properties.put("page_name", pageName);
        trackEvent("PageView", properties);
    }

    /**
     * The caller's map reaches trackEvent unchanged; a null map becomes an empty one there.
     */
    public static void trackLogin(String userID, Map<String, String> properties) {
        Session session = analytics.getSession();
        session.getProperties()
                .put("user_id", userID);
        trackEvent("Login", properties);
    }

    public static void trackRegister(String userID, Map<String, String> properties) {
        Session session = analytics.getSession();
        session.getProperties()
                .put("user_id", userID);
        trackEvent("Register", properties);
    }

    /**
     * As in trackPageView with properties, this writes into the caller's map and overwrites any
     * existing "error_description".
     */
    public static void trackError(String errorDescription, Map<String, String> properties) {
        if (properties == null) {
            properties = new HashMap<String, String>();
        }
        properties.put("error_description", errorDescription);
        trackEvent("Error", properties);
    }

    public static void trackCrash(String crashDescription, Map<String, String> properties) {
        if (properties == null) {
            properties = new HashMap<String, String>();
        }
        properties.put("error_description", crashDescription);
        trackEvent("Crash", properties);
    }

    /**
     * A null map is replaced by an empty one in trackEvent.
     */
    public static void trackInstall(Map<String, String> properties) {
        trackEvent("Install", properties);
    }

    public static void trackUpgrade(Map<String, String> properties) {
        trackEvent("Upgrade", properties);
    }

    public static void trackLaunch(Map<String, String> properties) {
        trackEvent("Launch", properties);
    }

    public static void trackEvent(String eventName) {
        Event evt = new Event(eventName);
        analytics.track(evt);
    }

    /**
     * Event stores this map itself rather than a copy, so changes the caller makes afterwards
     * appear in the event.
     */
    public static void trackEvent(String eventName, Map<String, String> properties) {
        if (properties == null) {
            properties = new HashMap<String, String>();
        }
        Event evt = new Event(eventName, properties);
        analytics.track(evt);
    }

    /**
     * @param name  The parameter name
     * @param value The parameter value
     *              Example: setSessionProperty("language", "en-us")
     */
    public static void setSessionProperty(String name, String value) {
        // Session properties persist across events. For example, after
        // setSessionProperty("language", "en-us"), every later track call passes a session holding
        // that entry.
        Session session = analytics.getSession();
        session.getProperties()
                .put(name, value);
    }

    /**
     * @param name The parameter name
     *             Example: clearSessionProperty("language")
     */
    public static void clearSessionProperty(String name) {
        Session session = analytics.getSession();
        session.getProperties()
                .remove(name);
    }

    /**
     * Also removes the "user_id" set by trackLogin or trackRegister.
     */
    public static void clearAllSessionProperties() {
        Session session = analytics.getSession();
        session.getProperties()
                .clear();
    }

    public static void setDeviceID(String deviceID) {
        analytics.getApplication()
                .getSystemInfo()
                .setDeviceFingerPrintID(deviceID);
    }

    /**
     * @param serverURL - Server URL
     *                  Example: setServerURL("https://my_tracking_server:8042")
     */
    public static void setServerURL(String serverURL) {
        // Only changes the URL on the Config object. Unlike setSendInterval, Config notifies no
        // listeners for this change.
        analytics.getConfig()
                .setTrackingServer(serverURL);
    }

    /**
     * This sets the base tracking server url for sending client specific metadata rest end points for MobileComponentEvent.
     *
     * @param eventBaseServerURL - Server URL
     */
    public static void setDataCaptureMobileComponentEventBaseServerURL(final String eventBaseServerURL) {
        analytics.getConfig()
                .setMobileComponentEventBaseServerURL(eventBaseServerURL);
    }

    /**
     * This sets the listener for MobileComponentEvents.
     *
     * @param dataCaptureMobileComponentEventListener The listener on which the SDK client will be notified before a MobileComponentEvent is sent to server.
     */
    public static void setDataCaptureMobileComponentEventListener(final DataCaptureMobileComponentEventListener dataCaptureMobileComponentEventListener) {
        analytics.setDataCaptureMobileComponentEventListener(dataCaptureMobileComponentEventListener);
    }

    /**
     * Both logging switches act only on the static Logger.
     */
    public static void enableLogging() {
        Logger.enableLogging();
    }

    public static void disableLogging() {
        Logger.disableLogging();
    }

    public static void enableTracking() {
        analytics.start();
    }

    /**
     * Until enableTracking is called, track calls are ignored, but setters such as
     * setSessionProperty still change the stored data.
     */
    public static void disableTracking() {
        analytics.stop();
    }

    /**
     * @param appName - The application name
     *                Example: setAppName("MyApp")
     */
    public static void setAppName(String appName) {
        analytics.getApplication()
                .setName(appName);
    }

    /**
     * @param appVersion - Current app version
     */
    public static void setAppVersion(String appVersion) {
        analytics.getApplication()
                .setVersion(appVersion);
    }

    /**
     * @param interval - This sets the interval for sending data (in milliseconds)
     *                 Default: 30000
     *                 Minimum: 1000
     */
    public static void setSendInterval(int interval) {
        // Config raises values below 1000 to 1000 and then notifies its change listeners with the
        // old and new values; for example, 500 becomes 1000.
        analytics.getConfig()
                .setSendInterval(interval);
    }

    /**
     * @param limit - This sets the maximum number of messages to send for each period.
     *              Default: 50
     *              Valid range is from 1 to 1000.
     */
    public static void setUploadLimit(int limit) {
        // Config clamps the value to 1..1000 without notifying listeners; for example, 0 becomes 1
        // and 5000 becomes 1000.
        analytics.getConfig()
                .setUploadLimit(limit);
    }

    /**
     * @param expire - The time expiration value (in milliseconds).
     *               Default: 259200000 (3 days)
     *               Valid range is non-negative integers.
     */
    public static void setExpireAfter(int expire) {
        // Config turns negative values into 0; for example, -5 becomes 0.
        analytics.getConfig()
                .setExpireAfter(expire);
    }

    /**
     * @param maxEvents - The max number of events that can be stored in the database.
     *                  Default: 2000
     *                  Valid range is [1 - 65536].
     */
    public static void setMaxEventsStored(int maxEvents) {
        // Config clamps the value to 1..65536; for example, 100000 becomes 65536.
        analytics.getConfig()
                .setMaxEventsStored(maxEvents);
    }

    public static void setClientIPAddress(String clientIPAddr) {
        // Stored on ServerInfo, whose JSON Application.toJSON nests under "server".
        analytics.getApplication()
                .getServerInfo()
                .setXff(clientIPAddr);
    }

    /**
     * This setter and the ones after it each write one field of the SystemInfo object whose JSON
     * forms the base of Application.toJSON.
     */
    public static void setPlatform(String p) {
        analytics.getApplication()
                .getSystemInfo()
                .setPlatform(p);
    }

    public static void setLocale(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setLocale(l);
    }

    public static void setBuildModel(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setBuildModel(l);
    }

    public static void setBuildID(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setBuildID(l);
    }

    public static void setCarrier(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setCarrier(l);
    }

    public static void setOS(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setOS(l);
    }

    public static void setOSVersion(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setOSVersion(l);
    }

    public static void setDevice(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setDevice(l);
    }

    public static void setNetworkType(String l) {
        analytics.getApplication()
                .getSystemInfo()
                .setNetworkType(l);
    }

    /**
     * Flushes pending events.
     */
    public static void flush() {
        // Forwards to the processor's flush without checking whether tracking is enabled.
        analytics.flush();
    }
}

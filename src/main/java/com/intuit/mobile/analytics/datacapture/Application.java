/*
 * Holds the application data sent with events: version, name, an id string, a map of extra
 * properties, and the SystemInfo and ServerInfo objects. toJSON merges these into the JSON object
 * produced by SystemInfo. The app fields therefore sit at the same level as the system fields,
 * while the server data and the extra properties are nested. Setters return this so calls can be
 * chained.
 */
package com.intuit.mobile.analytics.datacapture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Application {
    private String m_appVersion = "1.0.0";
    private String m_appName = "";
    private String m_appFingerPrintID = "";
    /**
     * A ConcurrentHashMap lets entries change on one thread while toJSON iterates on another. It
     * rejects null keys and null values.
     */
    private Map<String, String> m_visitorMap = new ConcurrentHashMap<String, String>();

    private SystemInfo systemInfo;
    private ServerInfo serverInfo;

    public static final String KEY_APPNAME = "app_name";
    public static final String KEY_APPVERSION = "app_version";
    public static final String KEY_APPID = "app_id";
    public static final String KEY_VISITORPROPS = "properties";
    public static final String KEY_SERVER = "server";

    public Application(final SystemInfo systemInfo, final ServerInfo serverInfo) {
        this.systemInfo = systemInfo;
        this.serverInfo = serverInfo;
    }

    /**
     * Returns the live map, so a caller's changes show up in the next toJSON output.
     */
    public Map<String, String> getProperties() {
        return m_visitorMap;
    }

    /**
     * This sets the application version.
     *
     * @param appVersion The application version number.
     * @return Returns the instance of the Application property.
     */
    public Application setVersion(String appVersion) {
        m_appVersion = appVersion;
        return this;
    }

    public String getVersion() {
        return m_appVersion;
    }

    /**
     * This sets the application name.
     *
     * @param appName The application name.
     * @return Returns the instance of the Application.
     */
    public Application setName(String appName) {
        m_appName = appName;
        return this;
    }

    public String getName() {
        return m_appName;
    }

    /**
     * This sets the application ID
     *
     * @param appID The application ID.
     */
    public Application setFingerPrintID(String appID) {
        m_appFingerPrintID = appID;
        return this;
    }

    public String getFingerPrintID() {
        return m_appFingerPrintID;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }


    /**
     * putOpt skips null values, so a version set to null is left out instead of failing. Any
     * JSONException discards the whole object and returns null.
     */
    JSONObject toJSON() {
        // App fields are added onto the object SystemInfo returns, so an app key equal to one of
        // its keys replaces that value.
        JSONObject jsonObject = systemInfo.toJSON();
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, String> entry : m_visitorMap.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            jsonObject.putOpt(KEY_APPVERSION, m_appVersion);
            jsonObject.putOpt(KEY_APPNAME, m_appName);
            jsonObject.putOpt(KEY_APPID, m_appFingerPrintID);
            jsonObject.putOpt(KEY_SERVER, serverInfo.toJSON());
            jsonObject.putOpt(KEY_VISITORPROPS, properties);
        } catch (JSONException e) {
            Logger.e(getClass()
                    .getName(), e.getMessage());
            jsonObject = null;
        }
        return jsonObject;
    }
}

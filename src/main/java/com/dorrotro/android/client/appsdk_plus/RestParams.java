package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameters of one REST request and the transport data of its response (channel bindings, TLS
 * certificate, state cookies, session data), which the next step of the operation reuses.
 */
public class RestParams {
    private String serverUrl;
    private SessionData sessionData;
    private List<String> sessionKeys;
    private HashMap<String, String> extras;
    private Map<String, String> channelBindings;
    private String tlsCert;
    private List<String> stateCookie;

    public String getServerUrl() {
        return serverUrl;
    }

    public RestParams setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    public RestParams setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
        return this;
    }

    /** Names of the session values to keep, or null for all. */
    public List<String> getSessionKeys() {
        return sessionKeys;
    }

    public RestParams setSessionKeys(List<String> sessionKeys) {
        this.sessionKeys = sessionKeys;
        return this;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public RestParams setExtras(HashMap<String, String> extras) {
        this.extras = extras;
        return this;
    }

    public Map<String, String> getChannelBindings() {
        return channelBindings;
    }

    public RestParams setChannelBindings(Map<String, String> channelBindings) {
        this.channelBindings = channelBindings;
        return this;
    }

    public String getTlsCert() {
        return tlsCert;
    }

    public RestParams setTlsCert(String tlsCert) {
        this.tlsCert = tlsCert;
        return this;
    }

    public List<String> getStateCookie() {
        return stateCookie;
    }

    public RestParams setStateCookie(List<String> stateCookie) {
        this.stateCookie = stateCookie;
        return this;
    }
}

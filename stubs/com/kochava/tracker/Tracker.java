// Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker): a plain stand-in with no attribution
// server. It keeps the app guid, the identity links and custom values it is given; install attribution is
// never retrieved (an empty result), and a deeplink resolves to itself. Its events go to the tracking stand-in
// (control.kochava.example) through com.kochava.tracker.events.Events.
package com.kochava.tracker;

import android.content.Context;

import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.deeplinks.DeeplinkApi;
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener;
import com.kochava.tracker.log.LogLevel;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Tracker implements TrackerApi {
    private static final Tracker INSTANCE = new Tracker();

    private volatile String appGuid;
    private volatile LogLevel logLevel = LogLevel.INFO;
    private final Map<String, String> identityLinks = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Boolean> customBoolValues = Collections.synchronizedMap(new HashMap<>());

    private Tracker() {
    }

    /** The app guid the tracker started with (null before its start) and its identity links, which each event carries. */
    public static String startedAppGuid() {
        return INSTANCE.appGuid;
    }

    public static Map<String, String> identityLinks() {
        synchronized (INSTANCE.identityLinks) {
            return new HashMap<>(INSTANCE.identityLinks);
        }
    }

    public static TrackerApi getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isStarted() {
        return appGuid != null;
    }

    @Override
    public void startWithAppGuid(Context context, String appGuid) {
        // without an app guid the tracker does not start
        if (appGuid != null && !appGuid.isEmpty()) {
            this.appGuid = appGuid;
        }
    }

    @Override
    public InstallAttributionApi getInstallAttribution() {
        return NOT_RETRIEVED;
    }

    @Override
    public void retrieveInstallAttribution(RetrievedInstallAttributionListener listener) {
        // no attribution server: the result is the empty, not-retrieved attribution
        listener.onRetrievedInstallAttribution(NOT_RETRIEVED);
    }

    @Override
    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void registerCustomBoolValue(String name, boolean value) {
        customBoolValues.put(name, value);
    }

    @Override
    public void registerIdentityLink(String name, String value) {
        identityLinks.put(name, value);
    }

    @Override
    public void processDeeplink(String path, ProcessedDeeplinkListener listener) {
        // no link service: the link is its own destination
        final String destination = path == null ? "" : path;
        listener.onProcessedDeeplink(new DeeplinkApi() {
            @Override
            public String getDestination() {
                return destination;
            }
        });
    }

    private static final InstallAttributionApi NOT_RETRIEVED = new InstallAttributionApi() {
        @Override
        public boolean isRetrieved() {
            return false;
        }

        @Override
        public JSONObject toJson() {
            return new JSONObject();
        }
    };
}

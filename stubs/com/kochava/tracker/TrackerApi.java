// Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker): the members the app calls.
package com.kochava.tracker;

import android.content.Context;

import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener;
import com.kochava.tracker.log.LogLevel;

public interface TrackerApi {
    boolean isStarted();

    void startWithAppGuid(Context context, String appGuid);

    InstallAttributionApi getInstallAttribution();

    void retrieveInstallAttribution(RetrievedInstallAttributionListener listener);

    void setLogLevel(LogLevel logLevel);

    void registerCustomBoolValue(String name, boolean value);

    void registerIdentityLink(String name, String value);

    void processDeeplink(String path, ProcessedDeeplinkListener listener);
}

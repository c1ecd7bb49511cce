// Stand-in for the Kochava tracker SDK: callback of TrackerApi.processDeeplink.
package com.kochava.tracker.deeplinks;

public interface ProcessedDeeplinkListener {
    void onProcessedDeeplink(DeeplinkApi deeplink);
}

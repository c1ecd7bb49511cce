// Stand-in for the Kochava tracker SDK (not served): callback of TrackerApi.processDeeplink.
package com.kochava.tracker.deeplinks;

public interface ProcessedDeeplinkListener {
    void onProcessedDeeplink(DeeplinkApi deeplink);
}

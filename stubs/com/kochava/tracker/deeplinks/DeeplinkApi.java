// Stand-in for the Kochava tracker SDK (not served): a processed deeplink.
package com.kochava.tracker.deeplinks;

public interface DeeplinkApi {
    String getDestination();
}

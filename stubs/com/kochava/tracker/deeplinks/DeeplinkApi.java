// Stand-in for the Kochava tracker SDK: a processed deeplink.
package com.kochava.tracker.deeplinks;

public interface DeeplinkApi {
    String getDestination();
}

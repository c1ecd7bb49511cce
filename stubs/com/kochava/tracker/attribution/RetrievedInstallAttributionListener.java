// Stand-in for the Kochava tracker SDK: callback of TrackerApi.retrieveInstallAttribution.
package com.kochava.tracker.attribution;

public interface RetrievedInstallAttributionListener {
    void onRetrievedInstallAttribution(InstallAttributionApi installAttribution);
}

/*
 * Receives the outcome of one hydration run: the resulting JSON string on success, or an error on
 * failure.
 */
package com.intuit.intuitappshelllib.hydration.interfaces;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

public interface IHydrationServiceCallbacks {
    void onHydrationServiceFinished(String hydrationJsonString);

    void onHydrationServiceFailed(AppShellError error);
}

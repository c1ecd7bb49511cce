package com.intuit.intuitappshelllib.eventBase;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.sandbox.AbstractErrorDelegate;
import com.intuit.intuitappshelllib.Logger;

public class DefaultErrorDelegate extends AbstractErrorDelegate {

    /**
     * TAG is the class simple name, used only for debug logging.
     */
    private final String TAG = DefaultErrorDelegate.class.getSimpleName();
    /**
     * Logs that the subscription to a widget has expired.
     * @param appShellError   Error object that indicates the subscription has expired, may be null.
     */
    @Override
    public void subscriptionExpired(AppShellError appShellError) {
        // A null error is logged with a placeholder instead of throwing.
        Logger.logDebug(TAG, "subscriptionExpired " + ((appShellError != null) ? appShellError.toString(): " appShellError is null"));
    }
}

/*
 * Receives the outcome of a bridge promise: a return value or an AppShellError.
 */
package com.intuit.intuitappshelllib.bridge;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

/**
 * Callback for the bridge
 */
public interface IPromiseCallback {
    void callback(Object returnValue, AppShellError callbackError);
}

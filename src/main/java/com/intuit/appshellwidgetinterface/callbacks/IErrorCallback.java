package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

/**
 * Report errors to AppShell, when AppShell returns a completion callback that indicates that a failure
 * has happened. The AppShell can use this to log or otherwise escalate the error if desired
 */
public interface IErrorCallback {

    /**
     * Error has been reported to App Shell
     * @param err the reported error
     */
    public void errorOccurred(AppShellError err);
}

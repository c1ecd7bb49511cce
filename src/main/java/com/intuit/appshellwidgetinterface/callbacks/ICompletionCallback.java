package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

/**
 * Generic callback interface for operation completion, returns the status of the request
 * or the requested object
 * @param <T> Object returned on success of request
 *
 */
public interface ICompletionCallback<T> {

    /**
     * Action completed successfully, requested object returned
     */
    void onSuccess(T object);

    /**
     * Action did not complete successfully
     * @param err Contains an error message that indicates what occurred
     * and if an exception was triggered it contains information about that as well. Typical errors
     * might include timeout, Network receive or send error or other error specific to the action
     * that was requested
     */
    void onFailure(AppShellError err);
}

package com.intuit.spc.authorization.handshake.internal;

/**
 * An instance which can be invoked upon completion of asynchronous task which depends on
 * completion of risk profile 'start'.
 */
public interface RiskProfilingDependentAsyncTaskCompletionHandler {

    /**
     * Invoked when the asynchronous task which depends on risk profile 'start' has completed.
     *
     * @param keyName   the name of the parameter to be set
     * @param keyValue  the value of the parameter to be set
     */
    void completed(String keyName, String keyValue);
}

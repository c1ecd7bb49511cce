/*
 * Callbacks for the outcome of polling for an agent: timeout, error, success, or user cancel.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces;

public interface SmartLookAgentPollingCallback
{
    void onPollingTimeOut();

    void onPollingError();

    void onPollingSuccess();

    void onUserCancelPolling();
}

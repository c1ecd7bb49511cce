/*
 * Callbacks for the user's reply to an incoming call: accept, no response, or decline.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces;

public interface SmartLookUserActionCallback
{
    void onAcceptCall();

    void onNoResponse();

    void onDeclineCall();
}

/*
 * Receives what GlanceConnector reports about the voice call and the visitor session. It covers
 * call start success and failure, call end, session timeout, first agent join, errors, session
 * connect and end, and child session start and end. Most methods carry an id and a session-state
 * text built by the connector.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance;

import net.selrofen.android.Event;

public interface GlanceConnectionCallback {

    void startCallSucceeded(String universalId,String mSessionState);

    void startCallFailed(String universalId, String errorCode, String errorMessage, String mSessionState);

    void callEnded(boolean isUserClicked, String mSessionState);

    void onSessionTimeout();

    void onFirstAgentJoined(String universalId);

    void onSessionError(String universalId, Event event);

    void onSessionEnded();

    void onSessionConnected();

    void onChildSessionStarted(String universalId);

    void onChildSessionEnded();
}

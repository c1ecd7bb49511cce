/*
 * Contract for an assistant that starts a session from an agent poller response and later ends
 * that session.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.factory;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;

public interface VirtualAssistant {

    void startAssistantFlow(AgentPollerResponse pollerResponse);

    void endSession();
}

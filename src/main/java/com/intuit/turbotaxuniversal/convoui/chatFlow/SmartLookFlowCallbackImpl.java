/*
 * Relays agent-polling and call-prompt callbacks to the chat flow. Three of the seven handlers are
 * empty; the other four each put a JSON body naming an action into a Bundle and pass it to the
 * ChatFlow singleton under the same external event, so only the actionName tells the messages
 * apart.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow;

import android.os.Bundle;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.SmartLookAgentPollingCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.SmartLookUserActionCallback;

public class SmartLookFlowCallbackImpl implements
        SmartLookAgentPollingCallback, SmartLookUserActionCallback {

    public SmartLookFlowCallbackImpl() {
    }

    @Override
    public void onPollingSuccess() {

    }

    /**
     * Reports the polling timeout to the chat flow as the sosRemovedFromQueue action.
     */
    @Override
    public void onPollingTimeOut() {
        Bundle bundle = new Bundle();
        String externalMessageJson =
                "{\"actionName\":\"sosRemovedFromQueue\",\"confirm\":\"\",\"deny\":\"\"}";

        bundle.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", externalMessageJson);
        ChatFlow.getInstance().handleExternalEvent(
                "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER", bundle);

    }

    @Override
    public void onPollingError() {

    }

    @Override
    public void onAcceptCall() {

    }

    @Override
    public void onUserCancelPolling() {
        Bundle bundle = new Bundle();
        String externalMessageJson =
                "{\"actionName\":\"sosCancelCall\",\"confirm\":\"\",\"deny\":\"\"}";

        bundle.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", externalMessageJson);
        ChatFlow.getInstance().handleExternalEvent(
                "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER", bundle);
    }

    @Override
    public void onDeclineCall() {
        // Sends the same sosCancelCall action as onUserCancelPolling, so the chat flow cannot
        // distinguish a declined call from a cancelled poll.
        Bundle bundle = new Bundle();
        String externalMessageJson =
                "{\"actionName\":\"sosCancelCall\",\"confirm\":\"\",\"deny\":\"\"}";

        bundle.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", externalMessageJson);
        ChatFlow.getInstance().handleExternalEvent(
                "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER", bundle);

    }

    @Override
    public void onNoResponse() {
        // Reports the lack of response as the sosAgentCallingTimeout action, which differs from
        // the action the polling timeout sends.
        Bundle bundle = new Bundle();
        String externalMessageJson =
                "{\"actionName\":\"sosAgentCallingTimeout\",\"confirm\":\"\",\"deny\":\"\"}";

        bundle.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", externalMessageJson);
        ChatFlow.getInstance().handleExternalEvent(
                "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER", bundle);

    }

}

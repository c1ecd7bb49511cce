/*
 * Turns Glance session timeout and error into chat flow messages: each handler puts a JSON body
 * naming an action into a Bundle and hands it to the ChatFlow singleton under one shared external
 * event name.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow;

import android.os.Bundle;

import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.GlanceSessionCallback;

public class GlanceFlowCallbackImpl implements GlanceSessionCallback {

    @Override
    public void onSessionTimeout() {
        Bundle bundle = new Bundle();
        String externalMessageJson =
                "{\"actionName\":\"glanceConversationEnded\",\"confirm\":\"\",\"deny\":\"\"}";

        bundle.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", externalMessageJson);
        ChatFlow.getInstance().handleExternalEvent(
                "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER", bundle);

    }

    @Override
    public void onSessionError() {
        // Same path as the timeout handler; only actionName differs, so receivers tell the two
        // outcomes apart by that field.
        Bundle bundle = new Bundle();
        String externalMessageJson =
                "{\"actionName\":\"glanceError\",\"confirm\":\"\",\"deny\":\"\"}";
        bundle.putString("BUNDLE_EXTERNAL_MESSAGE_BODY", externalMessageJson);
        ChatFlow.getInstance().handleExternalEvent(
                "EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER", bundle);

    }

}

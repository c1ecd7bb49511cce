/*
 * Picks the handler object for a service request named by the player and defines the hooks every
 * handler has. The factory compares the identifier case-insensitively and builds a new handler on
 * each call. An unknown or null identifier gives null. handleServiceRequestComplete does nothing
 * unless a subclass overrides it.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.servicerequests;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.bridge.ReadableMap;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.turbotaxuniversal.logging.Logger;

public abstract class BaseServiceRequest {

    public static BaseServiceRequest getServiceRequestHandler(String serviceRequestIdentifier) {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", "BaseServiceRequest.getServiceRequestHandler  serviceName = " + serviceRequestIdentifier);
        if(ConversationChatMessageRequest.IDENTIFIER.equalsIgnoreCase(serviceRequestIdentifier)) {
            return new ConversationChatMessageRequest();
        } else if("sendDialogActionResponse".equalsIgnoreCase(serviceRequestIdentifier)) {
            return new DialogActionResponseRequest();
        } else if(DialogActionExecuteRequest.IDENTIFIER.equalsIgnoreCase(serviceRequestIdentifier) || DialogActionExecuteRequest.PUSH_NOTIFICATIONS_IDENTIFIER.equalsIgnoreCase(serviceRequestIdentifier)) {
            return new DialogActionExecuteRequest();
        } else{
            return null;
        }
    }

    /**
     * Handle Service Request
     */
    public abstract void handleServiceRequest(Context caller, String serviceRequestIdentifier, ReadableMap request, ExternalRequestCallback callback);



    /**
     * Handle Service Request Complete
     */
    public void handleServiceRequestComplete(Context caller, Bundle args){

    }
}

/*
 * Chooses an assistant implementation from a route name. Only "ROUTE_TO_GLANCE", in any letter
 * case, is recognized.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.factory;

import com.intuit.turbotaxuniversal.logging.Logger;

public class VirtualAssistantFactory {

    private static final String TAG = VirtualAssistantFactory.class.getSimpleName();

    public static VirtualAssistant getVirtualAssistant(String assistantName) {
        Logger.d(Logger.Type.CONSOLE, TAG, TAG + ".startSmartLookFlow");
        VirtualAssistant virtualAssistant = null;
        // Any other value, including null, is logged as an error and produces null. Callers must
        // check the result before calling startAssistantFlow.
        if ("ROUTE_TO_GLANCE".equalsIgnoreCase
                (assistantName)) {
            virtualAssistant = new GlanceAssistant();
        } else {
            Logger.e(Logger.Type.ALL, "SmartLookFlow", TAG +
                    ".getVirtualAssistant, Incorrect videoRoute value=" + assistantName);
        }

        return virtualAssistant;
    }
}

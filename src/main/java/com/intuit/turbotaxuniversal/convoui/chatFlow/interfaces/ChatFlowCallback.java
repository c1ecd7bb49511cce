/*
 * Declares four requests the chat flow raises to its host; three take a Bundle, and the permission
 * request takes a Context and a permission name.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.interfaces;

import android.content.Context;
import android.os.Bundle;

public interface ChatFlowCallback {
    void onRequestForGlanceAuthentication(Bundle bundle);

    void onRequestForPolling(Bundle bundle);

    void onRequestPollingWindowMinimize(Bundle bundle);
    
    void onRequestPermission(Context context, String permission);
}

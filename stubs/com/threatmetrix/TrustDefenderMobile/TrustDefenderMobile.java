// Stand-in for com.threatmetrix.TrustDefenderMobile.TrustDefenderMobile of the ThreatMetrix
// TrustDefender device profiling SDK. A plain stand-in with no profiling server: a profile
// request makes a new session id and ends at once with THM_Connection_Error (or
// THM_Internal_Error when the request is incomplete). Only the members the tree calls.
package com.threatmetrix.TrustDefenderMobile;

import android.content.Context;

import java.util.UUID;

public class TrustDefenderMobile {

    /** Outcome of a profiling request. */
    public enum THMStatusCode {
        THM_OK,
        THM_Connection_Error,
        THM_Internal_Error
    }

    private ProfileNotifyV2 notifier;
    private volatile String sessionId;

    /** Sets who is told when a profile request ends. */
    public void setCompletionNotifier(ProfileNotifyV2 notifier) throws InterruptedException {
        this.notifier = notifier;
    }

    /** Starts profiling this device for the organization [orgId]. */
    public THMStatusCode doProfileRequest(Context context, String orgId) {
        THMStatusCode status;
        if (context == null || orgId == null || orgId.isEmpty()) {
            status = THMStatusCode.THM_Internal_Error;
        } else {
            sessionId = UUID.randomUUID().toString().replace("-", "");
            status = THMStatusCode.THM_Connection_Error;
        }
        ProfileNotifyV2 current = notifier;
        if (current != null) {
            current.complete(status);
        }
        return status;
    }

    /** The session id of the last profile request, or null before the first one. */
    public String getSessionID() {
        return sessionId;
    }
}

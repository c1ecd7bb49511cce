/*
 * Names the SOS session states and pairs each with the string reported for it; several report a
 * different string from their constant name, e.g. CANCEL_QUEUE reports DISC_CUST_CANCELLED.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos;

public enum  SosState {

    BACKGROUND("BACKGROUND"),
    FOREGROUND("FOREGROUND"),
    CANCEL_QUEUE("DISC_CUST_CANCELLED"),
    SYS_CANCEL_QUEUE("DISC_SYS_CANCELLED"),
    ACCEPTED("CUST_ACCEPTED"),
    DECLINED("CUST_DECLINED"),
    TIMEOUT("CUST_TIMEOUT"),
    SOS_CONNECTED("SOS_CONNECTED"),
    SOS_STOP_REASON("SOS_STOP_REASON"),
    VOIP_CONNECTED("VOIP_CONNECTED"),
    VOIP_FAILED("VOIP_FAILED"),
    SCREEN_SHARING_CONNECTED("SCREEN_SHARING_CONNECTED"),
    SCREEN_SHARING_FAILED("SCREEN_SHARING_FAILED"),
    VIDEO_CONNECTED("VIDEO_CONNECTED"),
    GLANCE_AGENTJOINED_FAILED("GLANCE_AGENTJOINED_FAILED");

    private final String value;

    private SosState(String value) {
        this.value = value;
    }

    /**
     * Use this, not name(), wherever the reported string is needed.
     */
    public String getValue() {
        return this.value;
    }
}

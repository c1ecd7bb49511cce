/*
 * Session lifecycle states, from NOT_STARTED through PAUSED to ENDED or FAILED.
 */
package com.intuit.smartlook.screenshare.enums

enum class SessionState {
    NOT_STARTED,
    CONNECTING,
    CONNECTED,
    STARTED,
    PAUSED,
    ENDED,
    FAILED
}

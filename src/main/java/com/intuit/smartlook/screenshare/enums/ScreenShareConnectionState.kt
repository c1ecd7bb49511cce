/*
 * Connection steps and outcomes for screenshare: consent, permission and bandwidth checks,
 * connecting, running, and the ways it ends, fails, times out or falls back.
 */
package com.intuit.smartlook.screenshare.enums

enum class ScreenShareConnectionState {
    CONSENT_REQUESTED,
    CONSENT_DENIED,
    CONSENT_GRANTED,
    PERMISSION_REQUESTED,
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    BANDWIDTH_CHECK,
    BANDWIDTH_LOW,
    BANDWIDTH_SUFFICIENT,
    CONNECTING,
    CONNECTED,
    STARTED,
    FAILED,
    ENDED_USER,
    ENDED_BY_EXPERT,
    CONNECTION_ENDED,
    DROP_SCREENSHARE_FLOW,
    TIMEOUT,
    FALLBACK_TO_GLANCE_VIDEO
}

/*
 * Seven content-share session states, from NOT_STARTED through STOPPED.
 */
package com.intuit.smartlook.vendor.chime.enums

internal enum class ChimeContentShareSessionState {
    NOT_STARTED,
    STARTING,
    STARTED,
    FAILED,
    RESUMED,
    PAUSED,
    STOPPED
}

/*
 * Three WebRTC screen-share support modes, each carrying an integer mode value.
 */
package com.intuit.smartlook.foundation.extensions

internal enum class WebRTCScreenShareSupportMode(var mode: Int) {
    AVAILABLE(0),
    FALLBACK_TO_GLANCE(1),
    UNAVAILABLE(2)
}

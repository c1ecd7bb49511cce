/*
 * Video providers matched from strings, with NONE as the fallback.
 */
package com.intuit.smartlook.foundation.meetingconfig.utils

enum class VideoProvider {
    CHIME,
    GLANCE,
    NONE
}

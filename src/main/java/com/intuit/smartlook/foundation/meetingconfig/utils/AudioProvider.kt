/*
 * Audio providers a meeting config can name, with NONE as the fallback.
 */
package com.intuit.smartlook.foundation.meetingconfig.utils

enum class AudioProvider {
    PSTN,
    CHIME,
    NONE
}

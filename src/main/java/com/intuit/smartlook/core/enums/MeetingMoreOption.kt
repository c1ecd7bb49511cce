/*
 * Each more-options entry carries a string resource id for its title.
 */
package com.intuit.smartlook.core.enums

import com.intuit.smartlook.core.R

enum class MeetingMoreOption(val titleRes: Int) {
  VIDEO_SETTINGS(R.string.meeting_more_option_video_settings),
  AUDIO_SETTINGS(R.string.meeting_more_option_audio_settings)
}

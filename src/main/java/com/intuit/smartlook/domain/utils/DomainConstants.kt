/*
 * Shared string constants: provider identifiers for co-browse, audio and video, plus the
 * input-data keys that carry a meeting status and conversation id.
 */
package com.intuit.smartlook.domain.utils

const val PUI_COBROWSE_PROVIDER = "glance"
const val PUI_AUDIO_PROVIDER = "chime"
const val PUI_VIDEO_PROVIDER = "chime"

const val KEY_MEETING_STATUS = "MEETING_STATUS"
const val KEY_CONVERSATION_ID = "CONVERSATION_ID"

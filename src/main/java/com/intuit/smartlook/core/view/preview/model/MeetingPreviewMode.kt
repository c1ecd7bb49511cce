package com.intuit.smartlook.core.view.preview.model

/**
 * Enumerates the Meeting Preview screen Modes.
 */
enum class MeetingPreviewMode { BEFORE_MEETING, DURING_MEETING }

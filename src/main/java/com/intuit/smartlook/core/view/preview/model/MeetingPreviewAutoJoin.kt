package com.intuit.smartlook.core.view.preview.model

import androidx.compose.runtime.Stable

/**
 * Data class that provides state and countdown info for automatically joining a meeting, when
 *  in the Preview mode.
 */

@Stable
data class MeetingPreviewAutoJoin(
    val state: MeetingPreviewAutoJoinState,
    val countDown: Long
)

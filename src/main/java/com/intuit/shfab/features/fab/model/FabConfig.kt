package com.intuit.shfab.features.fab.model

/**
 * The FAB's expert wait time configuration as the host app passes it (app data "configParams"):
 * static wait times for pre- and post-file users, the refresh interval in seconds, the weighted
 * queues for the wait time from Spout, the office hours, the FAB label and the experience ids.
 */
data class FabConfig(
    val waitTime: String? = null,
    val postFileWaitTime: String? = null,
    val waitTimeRefreshInterval: Long? = null,
    val queues: FilingStatusQueues? = null,
    val showStaticLabel: Boolean = true,
    val enabled: Boolean = false,
    val timeZone: String? = null,
    val officeHourStart: String? = null,
    val officeHourEnds: String? = null,
    val includeWeekEnds: Boolean = false,
    val enableDynamicWaitTime: Boolean = false,
    val fabLabel: String? = null,
    val activeExperienceId: String? = null,
    val oicuConversationExperienceId: String? = null
)

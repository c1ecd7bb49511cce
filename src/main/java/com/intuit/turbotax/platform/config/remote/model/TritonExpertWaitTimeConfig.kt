/*
 * Holds remotely configured settings for expert wait times, office hours, filing-status queues and
 * the live-help button label.
 */
package com.intuit.turbotax.platform.config.remote.model

/**
 * Every property has a default, so the no-argument form gives a disabled config labelled "Live
 * help".
 */
data class TritonExpertWaitTimeConfig(
    var enabled : Boolean = false,
    var waitTime : String? = null ,
    var postFileWaitTime : String? = null ,
    var timeZone : String? = null ,
    var officeHourStart : String? = null ,
    var officeHourEnds : String? = null ,
    var includeWeekEnds : Boolean = false,
    var waitTimeRefreshInterval : Long? = null,
    var queues: FilingStatusQueues? = null,
    var fabLabel: String = "Live help",
    var enableDynamicWaitTime : Boolean = false,
    var showStaticLabel: Boolean = true
)

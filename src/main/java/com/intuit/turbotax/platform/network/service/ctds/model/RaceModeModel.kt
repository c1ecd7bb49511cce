/*
 * Serializable snapshot of race mode state: status flags, optional progress and timer, and an
 * optional last-updated value.
 */
package com.intuit.turbotax.platform.network.service.ctds.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to false or null.
 */
@Serializable
data class RaceModeModel(
    val raceModeEnabled: Boolean = false,
    val raceModeInitialized: Boolean = false,
    val raceModeFinished: Boolean = false,
    val isOvertime: Boolean = false,
    val progress: RaceModeProgress? = null,
    val timer: RaceModeTimer? = null,
    val lastUpdated: Long? = null
)

/*
 * Holds four integer progress values, one per named section, for kotlinx serialization.
 */
package com.intuit.turbotax.platform.network.service.ctds.model

import kotlinx.serialization.Serializable

@Serializable
data class RaceModeProgress(
    val info: Int,
    val federal: Int,
    val state: Int,
    val review: Int
)

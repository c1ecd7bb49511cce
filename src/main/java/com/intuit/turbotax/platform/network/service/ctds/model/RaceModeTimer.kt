/*
 * Serializable pair of integers: a current value alongside its goal value.
 */
package com.intuit.turbotax.platform.network.service.ctds.model

import kotlinx.serialization.Serializable

@Serializable
data class RaceModeTimer(
    val current: Int, val goal: Int
)

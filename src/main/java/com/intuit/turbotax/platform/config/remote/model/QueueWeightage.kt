/*
 * Pairs a queue name with a weight; either may be absent.
 */
package com.intuit.turbotax.platform.config.remote.model

data class QueueWeightage(
    val name: String? = null,
    val weight: Double? = null
)

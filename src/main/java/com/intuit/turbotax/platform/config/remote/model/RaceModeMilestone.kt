/*
 * Lists screen ids that share one progress value, zero and empty by default.
 */
package com.intuit.turbotax.platform.config.remote.model

data class RaceModeMilestone(
    var progress: Int = 0,
    var screenIds: List<String> = emptyList()
)

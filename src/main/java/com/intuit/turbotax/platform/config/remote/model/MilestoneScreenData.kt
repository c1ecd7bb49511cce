/*
 * Pairs a ProgressType with an optional progress number that defaults to null.
 */
package com.intuit.turbotax.platform.config.remote.model

import androidx.annotation.Keep

@Keep
data class MilestoneScreenData (val type: ProgressType,
                                val progress: Int? = null
)

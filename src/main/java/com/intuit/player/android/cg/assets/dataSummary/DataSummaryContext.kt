/*
 * Holds optional display hints for a data summary, serializable with kotlinx.serialization, and
 * exposes lazily computed flags based on exact string matches.
 */
package com.intuit.player.android.cg.assets.dataSummary

import kotlinx.serialization.Serializable

@Serializable
data class DataSummaryContext(
    val personalized: String? = null,
    val state: String? = null,
    val emotion: String? = null,
    val hierarchy: String? = null,
) {
    val isSimplified: Boolean by lazy {
        personalized == "simplified"
    }

    val needsReview: Boolean by lazy {
        // Either spelling counts, and a null state gives false.
        state == "needs-review" || state == "review"
    }

    val isConfidence: Boolean by lazy {
        emotion == "confidence"
    }
}

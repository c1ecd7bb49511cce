/*
 * Serializable value holding a hero amount, label and optional badge.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import kotlinx.serialization.Serializable

/**
 * Only heroBadge may be null; amount and label are required.
 */
@Serializable
data class HeroSummary(
    val heroAmount: String,
    val heroLabel: String,
    val heroBadge: String?
)

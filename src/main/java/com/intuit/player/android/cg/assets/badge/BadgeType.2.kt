package com.intuit.player.android.cg.assets.badge

import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge

/**
 * Convert a string to corresponding status for CGDS badge.
 *
 * @return CGDSBadge Status
 */
fun String.toCGDSBadgeStatus(): CGDSBadge.Status {
    // Matching is case-insensitive, so "Complete" and "COMPLETE" both give Positive. Any unlisted
    // string, including an empty one, falls back to Info.
    return when (this.lowercase()) {
        "positive", "complete" -> CGDSBadge.Status.Positive
        "negative" -> CGDSBadge.Status.Negative
        "attention", "needs-review" -> CGDSBadge.Status.Attention
        "new" -> CGDSBadge.Status.New
        "beta" -> CGDSBadge.Status.Beta
        "neutral", "pending", "not-started", "in-progress" -> CGDSBadge.Status.Neutral
        else -> CGDSBadge.Status.Info
    }
}

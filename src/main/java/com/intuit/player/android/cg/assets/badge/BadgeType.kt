/*
 * Maps fixed badge keys to a badge status and a label resource, and converts free-form status
 * strings into CGDSBadge statuses.
 */
package com.intuit.player.android.cg.assets.badge

import androidx.annotation.StringRes
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.player.android.cg.assets.R

internal enum class BadgeType(val key: String, val status: CGDSBadge.Status, @StringRes val label: Int) {
    NeedsReview("needs-review", CGDSBadge.Status.Attention, R.string.overview_item_needs_review_badge),
    NotStarted("not-started", CGDSBadge.Status.Neutral, R.string.overview_item_not_started_badge);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Needs-Review" returns null, as does any
         * unknown key.
         */
        fun getBadgeType(key: String): BadgeType? {
            return values().firstOrNull { it.key == key }
        }
    }
}

/**
 * Convert a string to corresponding status for CGDS badge.
 *
 * @return CGDSBadge Status
 */
fun String.toCGDSBadgeStatus(): CGDSBadge.Status {
    // Lowercasing first makes matching case-insensitive, e.g. "Complete" gives Positive. Any
    // unmatched string, including an empty one, falls back to Info.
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

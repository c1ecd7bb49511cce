/*
 * Maps the four role strings of a dashboard asset to enum constants, each with a human-readable
 * label for display.
 */
package com.intuit.player.android.cg.assets.dashboard

/**
 * Role for Dashboard Assets
 */
public enum class DashboardRole(public val value: String) {
NOT_STARTED("not-started"),
NEEDS_REVIEW("needs-review"),
IN_PROGRESS("in-progress"),
COMPLETE("complete"),
;

public val displayName: String
    get() = when (this) {
        NOT_STARTED -> "Not Started"
        NEEDS_REVIEW -> "Needs Review"
        IN_PROGRESS -> "In Progress"
        COMPLETE -> "Complete"
    }

public companion object {
    /**
     * Matching against value is exact and case-sensitive, so a null or unrecognized string returns
     * null.
     */
    public fun getRole(role: String?): DashboardRole? = DashboardRole.values().find { it.value == role }
}
}

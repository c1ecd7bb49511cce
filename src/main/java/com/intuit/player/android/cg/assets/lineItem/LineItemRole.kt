/*
 * An enum of line item roles; getRoleFor maps null or any unmatched name to unknown instead of
 * throwing.
 */
package com.intuit.player.android.cg.assets.lineItem

/** The different line item asset types */
enum class LineItemRole {
    change,
    filingStatus,
    review,
    gridRows,
    unknown;

    companion object {
        fun getRoleFor(value: String?): LineItemRole = try {
            value?.let { LineItemRole.valueOf(it) } ?: unknown
        } catch (e: IllegalArgumentException) {
            unknown
        }
    }
}

/*
 * Sorts topic items by role in a fixed order; unlisted or null roles get index -1 and sort first,
 * while ties keep their input order.
 */
package com.intuit.player.android.cg.assets.landingtable

internal object LandingTableSort {
    private val sortedRolesArray = arrayOf(
        "removed",
        "not-ready",
        "not-started",
        "needs-review",
        "in-progress",
        "default",
        "complete"
    )

    fun List<TopicItem>.sortByRole() =
        sortedBy { sortedRolesArray.indexOf(it.data.metaData?.role) }
}

/*
 * Derives a completion fraction once at construction, e.g. 3 of 4 gives 0.75; a zero count yields
 * a small fixed value instead.
 */
package com.intuit.android.datax.checklist.models

data class ChecklistProgressBar(
    val completedItems: Int,
    val numberOfItems: Int
) {
    private val NO_ITEMS_PROGRESS = 0.023f;
    val progress = if (completedItems == 0 || numberOfItems == 0) NO_ITEMS_PROGRESS
    else (completedItems.toFloat() / numberOfItems)
}

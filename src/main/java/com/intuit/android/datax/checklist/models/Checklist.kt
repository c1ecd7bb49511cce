/*
 * Turns a checklist network response into a display model made of three parts: a progress bar from
 * the completed and total counts, the non-OTHER items grouped by category, and the OTHER items
 * that are completed. toChecklist splits the response list in one pass and hands each half to its
 * own private helper, so no item reaches both helpers.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.models.ChecklistItemCategory.Companion.getCategoryOrder
import com.intuit.android.datax.checklist.models.ChecklistItemType.Companion.getItemOrder
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.android.datax.checklist.network.model.ChecklistResponse
import java.util.SortedMap

data class Checklist(
    val checklistProgressBar: ChecklistProgressBar,
    val checklistItems: Map<ChecklistItemCategory, MutableList<ChecklistItem>>,
    val otherItems: MutableList<ChecklistItem>
) {

    companion object {
        fun toChecklist(checklistResponse: ChecklistResponse): Checklist {
            val numberCompleted = checklistResponse.numberCompleted
            val numberItems = checklistResponse.numberItems
            val checklistProgressBar = ChecklistProgressBar(numberCompleted, numberItems)

            val uncategorizedChecklistItems = checklistResponse.checklist

            val categorizedItems = arrayListOf<ChecklistItem>()
            val otherItems = arrayListOf<ChecklistItem>()
            // Routing depends only on itemCategory, so every OTHER item goes to the second list
            // whatever its status.
            uncategorizedChecklistItems.forEach { item ->
                if (item.itemCategory == ChecklistItemCategory.OTHER) {
                    otherItems.add(item)
                } else {
                    categorizedItems.add(item)
                }
            }

            val checklistItems = getChecklistItems(categorizedItems)
            // OTHER items not marked COMPLETED are dropped here and appear nowhere in the result.
            val completedOtherItems = getCompletedOtherItems(otherItems)

            return Checklist(checklistProgressBar, checklistItems, completedOtherItems)
        }

        private fun getChecklistItems(checklist: List<ChecklistItem>): SortedMap<ChecklistItemCategory, MutableList<ChecklistItem>> {
            // Each category's list keeps the response order, and categories with no items get no
            // key.
            val checklistItems = checklist.groupByTo(
                mutableMapOf(),
                keySelector = { item -> item.itemCategory },
                valueTransform = { item -> item }
            )

            // Only proof-of-identity items are reordered; sortBy is stable and puts items with a
            // null itemType first.
            checklistItems[ChecklistItemCategory.PROOF_OF_IDENTITY]?.sortBy { item -> item.itemType?.getItemOrder() }

            // Keys are ordered by enum ordinal, so LAST_YEARS_RETURN always comes before
            // WAGES_AND_SALARIES, whatever the response order.
            return checklistItems.toSortedMap(compareBy { it.getCategoryOrder() })
        }

        private fun getCompletedOtherItems(checklist: List<ChecklistItem>): MutableList<ChecklistItem> {
            return checklist
                .filterTo(ArrayList(), { item -> item.itemStatus == ChecklistItemStatus.COMPLETED })
        }
    }
}

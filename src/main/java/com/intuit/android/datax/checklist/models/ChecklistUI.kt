/*
 * Builds the screen-ready checklist from a Checklist: the progress bar is carried over unchanged,
 * and every item, both in the category lists and in the other list, is converted through
 * ChecklistItemUI.toChecklistItemUI with the caller's callbacks attached.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.network.model.ChecklistItem

data class ChecklistUI(
    val checklistProgressBar: ChecklistProgressBar,
    val checklistItems: Map<ChecklistItemCategory, List<ChecklistItemUI>>,
    val otherItems: List<ChecklistItemUI>
) {
    companion object {
        fun toChecklistUI(
            checklist: Checklist,
            onItemClicked: (ChecklistItem) -> Unit,
            onPonClicked: (String) -> Unit
        ): ChecklistUI {
            return ChecklistUI(
                checklistProgressBar = checklist.checklistProgressBar,
                checklistItems = checklist.checklistItems.mapValues { entry ->
                    entry.value.map {
                        ChecklistItemUI.toChecklistItemUI(
                            it,
                            onItemClicked,
                            onPonClicked = { onPonClicked.invoke(it.name) }
                        )
                    }
                },
                otherItems = checklist.otherItems.map {
                    ChecklistItemUI.toChecklistItemUI(it, onItemClicked)
                }
            )
        }
    }
}

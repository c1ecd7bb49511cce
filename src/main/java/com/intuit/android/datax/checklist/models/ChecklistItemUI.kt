/*
 * Adapts a network checklist item into the immutable model a UI row is built from, turning the
 * caller's item-taking click handler into a no-argument action bound to that item.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus

data class ChecklistItemUI(
    val id: String,
    val name: String,
    val description: String,
    val status: ChecklistItemStatus,
    val onActionButtonClicked: () -> Unit,
    val onPonButtonClicked: (() -> Unit)? = null
) {
    companion object {
        fun toChecklistItemUI(
            item: ChecklistItem,
            onItemClicked: (ChecklistItem) -> Unit,
            onPonClicked: (() -> Unit)? = null
        ): ChecklistItemUI {
            // The wrapping lambda is new on each call, and data-class equality compares lambdas by
            // reference, so two conversions of the same item are not equal.
            return ChecklistItemUI(
                id = item.checkListItemId,
                name = item.itemName,
                description = item.itemDescription,
                status = item.itemStatus,
                onActionButtonClicked = { onItemClicked.invoke(item) },
                onPonButtonClicked = onPonClicked
            )
        }
    }
}

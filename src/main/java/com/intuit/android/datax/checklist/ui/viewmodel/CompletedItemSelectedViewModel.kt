package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.android.datax.checklist.models.BottomSheetOption
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.DeleteItemDialogRoute
import com.intuit.android.datax.checklist.ui.navigation.DocumentPreviewRoute
import com.intuit.android.datax.checklist.ui.navigation.MoveItemRoute
import com.intuit.android.datax.checklist.ui.navigation.NavState
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.RenameItemRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * CompletedItemSelectedViewModel manages state for the flow after a completed checklist item is selected.
 */
@HiltViewModel
class CompletedItemSelectedViewModel @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val navigationManager: NavigationManager
): ViewModel() {
    /**
     * List of options to display in CompletedItemSelectedScreen
     */
    val menuOptions: List<BottomSheetOption>
        get() {
            // The getter rebuilds the list on every read, so the Delete option tracks the current
            // canDelete() value. View, Move and Rename are always present, in that order.
            val list = mutableListOf<BottomSheetOption>(
                BottomSheetOption.View(::viewClicked),
                BottomSheetOption.Move(::moveClicked),
                BottomSheetOption.Rename(::renameClicked)
            )
            // Delete is appended last and only when the repository allows deleting.
            if (checklistRepository.canDelete())
                list.add(BottomSheetOption.Delete(::deleteClicked))
            return list
        }

    /**
     * Action when user selects to view the selected options.
     */
    private fun viewClicked() {
        // Reads the current selection once. Nothing happens if there is no selection or the item
        // has no supporting items.
        val checklistItem = checklistRepository.selectedItem.value
        checklistItem?.supportingItems?.firstOrNull()?.run {
            // Only the first supporting item's document is previewed.
            navigationManager.navigateToRoute(DocumentPreviewRoute.getRoute(documentId))
        }
    }

    /**
     * Action when user selects to move the selected options.
     */
    private fun moveClicked() {
        navigationManager.navigate(NavState.NavigateToRoute(MoveItemRoute.getRoute()))
    }

    /**
     * Action when user selects to rename the selected options.
     */
    private fun renameClicked() {
        navigationManager.navigate(NavState.NavigateToRoute(RenameItemRoute.getRoute()))
    }

    /**
     * Action when user selects to delete the selected options.
     */
    private fun deleteClicked() {
        navigationManager.navigate(NavState.NavigateToRoute(DeleteItemDialogRoute.getRoute()))
    }

    /**
     * The selection is cleared before popping, so the previous screen does not see a stale
     * selected item.
     */
    fun dismiss() {
        checklistRepository.setSelectedItem(null)
        navigationManager.navigate(NavState.PopBackStack)
    }
}

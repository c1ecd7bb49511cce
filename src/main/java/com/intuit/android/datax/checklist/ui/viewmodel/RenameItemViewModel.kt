/*
 * Drives the rename dialog for the checklist item that is currently selected in the repository. At
 * construction it reads the selection once, prefills the name and binds the save callback to that
 * item. Saving sends a rename request; on success it navigates home and posts a snackbar with the
 * new name, otherwise it sets an error on the state flow the screen observes.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ErrorState
import com.intuit.android.datax.checklist.models.Result
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.UpdateChecklistItemRequest
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager
import com.intuit.android.datax.checklist.ui.navigation.models.SnackbarState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RenameItemViewModel @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val navigationManager: NavigationManager,
    private val snackbarManager: SnackbarManager,
) : ViewModel() {

    /**
     * The placeholder's save is a no-op, so if no item is selected at init, save does nothing
     * while dismiss still pops the back stack.
     */
    private val _renameUI = MutableStateFlow(
        RenameItemUI(
            customDisplayName = "",
            onSaveClicked = {},
            onDismiss = { navigationManager.popBackStack() },
        )
    )
    val renameUI = _renameUI.asStateFlow()

    private fun onSaveClicked(item: ChecklistItem, customName: String) {

        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            val result = checklistRepository.renameItem(
                UpdateChecklistItemRequest(
                    checkListItemId = item.checkListItemId,
                    customDisplayName = customName
                )
            )
            when (result) {
                is Result.Success -> {
                    navigationManager.goHome()
                    snackbarManager.onAction(SnackbarState.RenameItemDisplay(customName))
                }

                else -> {
                    // Any non-success result keeps the current name and callbacks and only adds
                    // errorState, which nothing here clears afterwards.
                    _renameUI.value = _renameUI.value.copy(
                        errorState = ErrorState(
                            message = R.string.could_not_rename
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs after the property initializers above, so _renameUI already exists when it is replaced;
     * a selection made later does not update this dialog.
     */
    init {
        val item = checklistRepository.selectedItem.value
        if (item != null) {
            _renameUI.value = RenameItemUI(
                customDisplayName = item.itemType?.description ?: "",
                onSaveClicked = { customName -> onSaveClicked(item, customName) },
                onDismiss = {
                    navigationManager.popBackStack()
                }
            )
        }
    }
}

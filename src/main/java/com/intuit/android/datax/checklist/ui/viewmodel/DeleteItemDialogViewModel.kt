/*
 * Shows a delete-confirmation dialog for the checklist item selected in the repository and deletes
 * the item when the user confirms. The dialog is built once in init and exposed as a StateFlow.
 * Confirming deletes the item in viewModelScope, and dismissing navigates home. On success the
 * dialog closes and a snackbar appears; on failure the same dialog is republished in its error
 * state.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.intuit.android.datax.checklist.models.DialogUI
import com.intuit.android.datax.checklist.models.Result
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager
import com.intuit.android.datax.checklist.ui.navigation.models.SnackbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel to control the delete dialog type
 */
@HiltViewModel
class DeleteItemDialogViewModel @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val navigationManager: NavigationManager,
    private val snackbarManager: SnackbarManager
) : ViewModel() {

    private val _displayDialog: MutableStateFlow<DialogUI?> = MutableStateFlow(null)
    val displayDialog: StateFlow<DialogUI?> = _displayDialog.asStateFlow()

    init {
        // The lambda parameter it is the item selected at construction, and the confirm callback
        // captures it, so later selection changes do not change what gets deleted.
        checklistRepository.selectedItem.value?.let {
            _displayDialog.value = DialogUI.toDeleteDialogUI(
                itemFileName = it.itemDescription,
                isErrorState = false,
                onActionButtonClicked = { deleteChecklistItem(it) },
                onDismiss = { dismiss() }
            )
        }
    }

    /**
     * Make call to delete the selected checklist item
     */
    private fun deleteChecklistItem(checklistItem: ChecklistItem) {
        viewModelScope.launch {
            // Only the first supporting item is sent for deletion; an item with none closes the
            // dialog without a repository call.
            val supportingItem = checklistItem.supportingItems.firstOrNull()
            if (supportingItem == null) {
                dismiss()
                return@launch
            }

            when (checklistRepository.deleteDocument(supportingItem)) {
                is Result.Success -> {
                    dismiss()
                    snackbarManager.onAction(SnackbarState.DeleteItemDisplay(checklistItem.itemDescription))
                }

                else -> {
                    // Rebuilds the dialog with isErrorState true, reusing its subject text and
                    // callbacks so confirming again retries the same delete; a null dialog stays
                    // null.
                    _displayDialog.value = _displayDialog.value?.let {
                        DialogUI.toDeleteDialogUI(
                            itemFileName = it.subjectText,
                            isErrorState = true,
                            onActionButtonClicked = it.onActionButtonClicked,
                            onDismiss = it.onDismiss
                        )
                    }
                }
            }
        }
    }

    private fun dismiss() {
        navigationManager.goHome()
    }
}

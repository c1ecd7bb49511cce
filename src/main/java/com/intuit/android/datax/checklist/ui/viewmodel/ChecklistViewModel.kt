/*
 * Turns the repository's checklist Result stream into a ChecklistUIState for the checklist screen,
 * and turns user actions into navigation. checklistState is collected eagerly in viewModelScope
 * and starts at LOADING. mapLatest drops an unfinished mapping when a newer result arrives. Item
 * taps store the item in the repository before navigating, so later screens read the same
 * selection; resuming the screen clears it, and starting refreshes the data.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.android.datax.checklist.models.ChecklistUI
import com.intuit.android.datax.checklist.models.GetChecklistEvent
import com.intuit.android.datax.checklist.models.Result
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.CompletedItemSelectedRoute
import com.intuit.android.datax.checklist.ui.navigation.ExternalAction
import com.intuit.android.datax.checklist.ui.navigation.IncompleteItemSelectedRoute
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.PonRoute
import com.intuit.android.datax.checklist.utils.error
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ChecklistViewModel is responsible for maintaining fetching checklist data.
 */
class ChecklistViewModel @Inject constructor(
    private val sandbox: ISandbox,
    private val checklistRepository: ChecklistRepository,
    internal val navigationManager: NavigationManager
): ViewModel() {
    /**
     * Maintains state of the checklist.
     */
    val checklistState: StateFlow<ChecklistUIState> = checklistRepository.checklist
        .mapLatest {
            // Success builds the UI model, wiring item taps to setSelectedChecklistItem and
            // name-based links to a PonRoute; Error passes its cause through; any other Result
            // maps to LOADING.
            when (it) {
                is Result.Success -> ChecklistUIState.SUCCESS(
                    ChecklistUI.toChecklistUI(
                        it.value,
                        ::setSelectedChecklistItem
                    ) { name ->
                        navigationManager.navigateToRoute(PonRoute.getRoute(name))
                    }
                )

                is Result.Error -> ChecklistUIState.ERROR(it.error)
                else -> ChecklistUIState.LOADING
            }
        }
        .catch {
            // An exception thrown while mapping is logged and becomes a final ERROR state; catch
            // ends the upstream, so later repository emissions no longer reach checklistState.
            sandbox.loggingDelegate.error(GetChecklistEvent("Error while mapping checklist to UI"), it)
            emit(ChecklistUIState.ERROR(it))
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChecklistUIState.LOADING)

    /**
     * Sets the selected checklist item and navigates to another screen.
     */
    private fun setSelectedChecklistItem(checklistItem: ChecklistItem) {
        // Stored first because the selected-item screens read it from the repository; for example,
        // viewClicked in CompletedItemSelectedViewModel uses selectedItem.value.
        checklistRepository.setSelectedItem(checklistItem)
        // Only NEW and COMPLETED items navigate; an item with any other status stays selected and
        // the screen does not change.
        when(checklistItem.itemStatus) {
            ChecklistItemStatus.NEW -> navigationManager.navigateToRoute(IncompleteItemSelectedRoute.getRoute())
            ChecklistItemStatus.COMPLETED -> navigationManager.navigateToRoute(CompletedItemSelectedRoute.getRoute())
            else -> {}
        }
    }

    fun onScreenResume() {
        // Make sure we clear the selected item in the repository.
        viewModelScope.launch { checklistRepository.setSelectedItem(null) }
    }

    fun onStart() {
        // The refresh runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { checklistRepository.refreshChecklist() }
    }

    fun onAddChecklistDocsButtonClicked() {
        navigationManager.navigateToRoute(IncompleteItemSelectedRoute.getRoute())
    }

    /**
     * Goes to the same route as the checklist-docs button.
     */
    fun onAddOtherDocsButtonClicked() {
        navigationManager.navigateToRoute(IncompleteItemSelectedRoute.getRoute())
    }

    fun onImDoneClicked() {
        viewModelScope.launch {
            navigationManager.onExternalActionButtonClicked(ExternalAction.ImDone)
        }
    }
}

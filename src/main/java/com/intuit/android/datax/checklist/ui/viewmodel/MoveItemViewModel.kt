/*
 * Lets the user pick a checklist item or category to move the selected item's document into, then
 * asks the repository to move it. The init block builds a directory tree from the loaded
 * checklist, or goes home if the checklist is not loaded. _currentChecklistDirectory holds the
 * node being browsed, and menuOptions turns that node's children into bottom-sheet options each
 * time the node changes. Clicking an option either descends into a category or calls moveToItem,
 * which launches moveChecklistDocument. That sets processingState to Loading, posts a snackbar,
 * goes home and resets to Idle. onBackPressed walks up the tree before popping the back stack.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.annotations.VisibleForTesting
import com.intuit.android.datax.checklist.models.BottomSheetOption
import com.intuit.android.datax.checklist.models.Checklist
import com.intuit.android.datax.checklist.models.ChecklistDirectoryNode
import com.intuit.android.datax.checklist.models.ChecklistItemCategory
import com.intuit.android.datax.checklist.models.Result
import com.intuit.android.datax.checklist.models.UIState
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.android.datax.checklist.network.model.MoveChecklistItemRequest
import com.intuit.android.datax.checklist.network.model.TaxSituation
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.NavState
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager
import com.intuit.android.datax.checklist.ui.navigation.models.SnackbarState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MoveItemViewModel @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val navigationManager: NavigationManager,
    private val snackbarManager: SnackbarManager
) : ViewModel() {

    /**
     * Starts as an empty root with no parent and no children, so menuOptions has a node to map
     * before init replaces it with the built tree.
     */
    private val _currentChecklistDirectory = MutableStateFlow(ChecklistDirectoryNode(null, null, emptyList()))
    private val _processingState = MutableStateFlow<UIState<Unit, Exception>>(UIState.Idle)
    val processingState: StateFlow<UIState<Unit, Exception>> = _processingState.asStateFlow()

    init {
        // The repository's checklist is read once here, so later changes to it do not rebuild the
        // tree for this view model.
        if (checklistRepository.checklist.value is Result.Success) {
            _currentChecklistDirectory.value = ChecklistDirectoryNode.buildDirectoryTree(
                (checklistRepository.checklist.value as Result.Success<Checklist>).value.checklistItems
            )
        } else {
            // Without a loaded checklist there is nothing to browse, so the screen is left
            // straight away.
            dismiss()
        }
    }

    /**
     * mapLatest reruns on every node change, and SharingStarted.Eagerly starts collecting in
     * viewModelScope at once, so the options are ready before the UI subscribes.
     */
    val menuOptions: StateFlow<List<BottomSheetOption>> = _currentChecklistDirectory.mapLatest { node ->
        // Leave out the selected item itself and categories whose only child is the selected item
        var list = node.children.filterNot {
            it.checklistItem == checklistRepository.selectedItem.value
                    || (it.children.size == 1)
                    && it.children.first().checklistItem == checklistRepository.selectedItem.value
        }.map { getBottomSheetOption(it) }

        // Only at the root, and only when the selected item is not already in the OTHER category,
        // an extra option moves the document to the Other tax situation with no target item.
        if (node.parent == null && checklistRepository.selectedItem.value?.itemCategory != ChecklistItemCategory.OTHER) {
            list = list.toMutableList().apply {
                add(BottomSheetOption.ChecklistOtherDocs {
                    checklistRepository.selectedItem.value?.let { fromItem ->
                        moveChecklistDocument(
                            fromChecklistItem = fromItem,
                            taxSituation = TaxSituation.Other.value
                        )
                    }
                })
            }
        }
        list
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = listOf()
    )

    /**
     * A leaf shows its item name and a category shows its category name. The chevron appears only
     * for more than one child, because a single-child category moves straight to that child. For
     * example, a category with 1 child moves on click, while one with 3 children descends.
     */
    private fun getBottomSheetOption(node: ChecklistDirectoryNode): BottomSheetOption {
        return BottomSheetOption.ChecklistCategory(
            customOption = if (node.children.isEmpty()) {
                // A node with no children is treated as an item node, so checklistItem is expected
                // to be set.
                node.checklistItem!!.itemName
            } else {
                node.checklistCategory
            },
            showChevron = node.children.size > 1,
            onClick = {
                try {
                    val currentlySelectedItem = checklistRepository.selectedItem.value
                    if (currentlySelectedItem != null) {
                        if (node.children.isEmpty()) {
                            node.checklistItem?.let { moveToItem(currentlySelectedItem, it) }
                        } else if (node.children.size == 1) {
                            node.children.first().checklistItem?.let { moveToItem(currentlySelectedItem, it) }
                        } else {
                            // Descend into this category
                            _currentChecklistDirectory.value = node
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while handling the click closes the sheet by going home.
                    dismiss()
                }
            }
        )
    }

    @VisibleForTesting
    fun moveToItem(fromItem: ChecklistItem, toItem: ChecklistItem) {
        if (fromItem.checkListItemId == toItem.checkListItemId) {
            dismiss()
        }

        // Only NEW and COMPLETED targets start a move; any other status leaves everything
        // unchanged.
        when (toItem.itemStatus) {
            ChecklistItemStatus.NEW -> {
                moveChecklistDocument(fromItem, toItem)
            }

            // The target's name is sent as taxSituation, which makes moveChecklistDocument send a
            // null toCheckListItemId.
            ChecklistItemStatus.COMPLETED -> {
                moveChecklistDocument(
                    fromChecklistItem = fromItem,
                    toChecklistItem = toItem,
                    taxSituation = toItem.name,
                )
            }

            else -> {
            }
        }
    }

    private fun moveChecklistDocument(
        fromChecklistItem: ChecklistItem,
        toChecklistItem: ChecklistItem? = null,
        taxSituation: String? = null
    ) {
        viewModelScope.launch {
            // The document id comes from the first supporting item, and a target item id is sent
            // only when taxSituation is null. For example, the Other option passes
            // TaxSituation.Other.value and no target, so toCheckListItemId is null.
            val request = MoveChecklistItemRequest(
                documentId = fromChecklistItem.supportingItems.first().documentId,
                fromCheckListItemId = fromChecklistItem.checkListItemId,
                toCheckListItemId = if (taxSituation == null) toChecklistItem?.checkListItemId else null,
                taxSituation = taxSituation
            )
            _processingState.value = UIState.Loading
            val result = checklistRepository.moveDocument(request)
            if (result is Result.Success) {
                // With no target item, as for the Other option, the snackbar names the OTHER
                // category's description instead.
                snackbarManager.onAction(
                    SnackbarState.MoveItemDisplay(
                        fromItem = fromChecklistItem.itemDescription,
                        toItem = toChecklistItem?.itemName ?: ChecklistItemCategory.OTHER.description
                        )
                )
            } else {
                snackbarManager.onAction(SnackbarState.MoveItemErrorDisplay)
            }
            // Navigation home happens on both success and failure, before the state goes back to
            // Idle.
            dismiss()
            _processingState.value = UIState.Idle
        }
    }

    /**
     * Each back press moves up one level; at the root it leaves the screen.
     */
    fun onBackPressed() {
        if (_currentChecklistDirectory.value.parent != null) {
            _currentChecklistDirectory.value = _currentChecklistDirectory.value.parent!!
        } else {
            navigationManager.navigate(NavState.PopBackStack)
        }
    }

    fun dismiss() {
        navigationManager.goHome()
    }
}

/*
 * Defines the checklist data source. The latest checklist result and the current selection are
 * exposed as state flows. Server operations are suspending calls that return their outcome as a
 * Result carrying an Exception on failure. refreshChecklist is a non-suspending counterpart to
 * fetchFromServer.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.models.Checklist
import com.intuit.android.datax.checklist.models.Result
import com.intuit.android.datax.checklist.network.model.AddToChecklistRequest
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.MoveChecklistItemRequest
import com.intuit.android.datax.checklist.network.model.SupportingItem
import com.intuit.android.datax.checklist.network.model.UpdateChecklistItemRequest
import kotlinx.coroutines.flow.StateFlow

interface ChecklistRepository {
    val checklist: StateFlow<Result<Checklist, Exception>>
    /**
     * AnalyticsRepositoryImpl reads this to append the selected item's name to click events.
     */
    val selectedItem: StateFlow<ChecklistItem?>
    fun setSelectedItem(item: ChecklistItem?)
    fun canDelete(): Boolean
    suspend fun fetchFromServer(): Result<Checklist, Exception>
    suspend fun addToChecklist(request: AddToChecklistRequest): Result<Unit, Exception>
    suspend fun renameItem(updateChecklistItemRequest: UpdateChecklistItemRequest): Result<Unit, Exception>
    suspend fun moveDocument(moveChecklistItemRequest: MoveChecklistItemRequest): Result<Unit, Exception>
    suspend fun deleteDocument(item: SupportingItem): Result<Unit, Exception>

    suspend fun getIdentity(): String
    fun refreshChecklist()
}

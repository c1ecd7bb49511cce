/*
 * Relays document details screen events through four shared flows: save requests, save UI state,
 * save status and RTI validation triggers. Each emitting method launches a coroutine in
 * viewModelScope. The flows have no replay or extra buffer, so emit waits for current collectors
 * and only collectors subscribed at that moment receive a value. setSourceInfo stores pending info
 * that triggerRTIValidation later emits and clears.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.helpers.DocumentEditScreenCustomization
import com.intuit.smartdocs.navigation.model.SourceModifiedInfo
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DocumentDetailsViewModel : ViewModel() {

    private val initiateSaveMutableSharedFlow = MutableSharedFlow<Boolean>()
    val initiateSaveSharedFlow: Flow<Boolean> = initiateSaveMutableSharedFlow

    private val saveMutableSharedFlow = MutableSharedFlow<UiState<Boolean>>()
    val saveSharedFlow: Flow<UiState<Boolean>> = saveMutableSharedFlow

    /**
     * [MutableSharedFlow] emitting the [SourceModifiedInfo] that triggers RTI validation.
     */
    private val triggerRtiSharedMutableFlow = MutableSharedFlow<SourceModifiedInfo>()
    val triggerRtiSharedFlow: Flow<SourceModifiedInfo> = triggerRtiSharedMutableFlow

    /**
     * Pending info stored by setSourceInfo; while null, triggerRTIValidation emits nothing.
     */
    private var sourceModifiedInfo: SourceModifiedInfo? = null

    private val saveStatusMutableSharedFlow = MutableSharedFlow<Boolean>()
    val saveStatusFlow: Flow<Boolean> = saveStatusMutableSharedFlow

    internal fun updateUiState(uiState: UiState<Boolean>) {
        viewModelScope.launch {
            saveMutableSharedFlow.emit(uiState)
        }
    }

    internal fun initiateSave() {
        viewModelScope.launch {
            initiateSaveMutableSharedFlow.emit(true)
        }
    }

    internal fun triggerRTIValidation() {
        // The value is captured here and cleared only after its emit returns, so later calls do
        // not send the same info again.
        sourceModifiedInfo?.let {
            viewModelScope.launch {
                triggerRtiSharedMutableFlow.emit(it)
                sourceModifiedInfo = null
            }
        }
    }

    internal fun updateSaveStatus(status: Boolean) {
        viewModelScope.launch {
            saveStatusMutableSharedFlow.emit(status)
        }
    }

    /**
     * Returns true when at least one of name, note, docType or taxYear is editable; for example,
     * only taxYear editable gives true. The widget's state must hold this customization, because a
     * missing state or key makes the cast throw.
     */
    internal fun shouldEnableSave(widgetId: String): Boolean {
        val documentEditScreenCustomization =
            SmartDocsStore.state(widgetId)?.inputProps?.let {
                it["documentEditScreenCustomization"]
            } as DocumentEditScreenCustomization
        return documentEditScreenCustomization.name.isEditable || documentEditScreenCustomization.note.isEditable ||
                documentEditScreenCustomization.docType.isEditable || documentEditScreenCustomization.taxYear.isEditable
    }

    /**
     * Creates [SourceModifiedInfo] object which is provided in the [triggerRtiSharedFlow].
     */
    internal fun setSourceInfo(
        isSourceModified: Boolean,
        source: Source,
        lastModifiedDate: Long? = null
    ) {
        sourceModifiedInfo = SourceModifiedInfo(isSourceModified, source, lastModifiedDate)
    }
}

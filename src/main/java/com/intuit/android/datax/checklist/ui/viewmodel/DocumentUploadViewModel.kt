/*
 * Turns the upload status stream from DocServiceManager into UI states for the upload screen, and
 * starts the upload and the return to the checklist. startUploading starts a timed customer
 * interaction and the file upload, but only when the status is ReadyToUpload; otherwise it leaves
 * the screen at once. uploadStateFlow maps each status: Success or Error ends that interaction
 * with the matching result, schedules a return home after DELAY_BEFORE_NAVIGATE_BACK, and emits a
 * state carrying the identity. Any other status shows the uploading state at 0 percent. Both ways
 * back go through navigateBackToChecklist, which reports the upload as handled before going home.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.data.UploadDocumentType
import com.intuit.android.datax.checklist.models.FileUploadStatus
import com.intuit.android.datax.checklist.models.FileUploadUIState
import com.intuit.android.datax.checklist.performance.endCustomerInteraction
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.widget.docservice.ChecklistDocumentFileUploader
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The ViewModel for Upload document to server
 *
 * @param context: It is injected by hilt
 * @param sandbox: It is injected by hilt
 * @param checklistRepository: Fetches the selected checklist item
 * @param navigationManager: Checklist App compose navigation
 * @param docServiceManager: It is injected by hilt, fetches the upload progress of the document
 */
class DocumentUploadViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sandbox: ISandbox,
    private val checklistRepository: ChecklistRepository,
    private val navigationManager: NavigationManager,
    private val docServiceManager: DocServiceManager
) : ViewModel() {

    /**
     * Resolved lazily on first use from the item selected at that moment, then kept. A later
     * change of selection is not reflected, and a null item passes a null itemType to the mapping.
     */
    private val documentTypeForSelectedItem by lazy {
        UploadDocumentType.mapItemTypeToUploadDocType(checklistRepository.selectedItem.value?.itemType)
    }

    /**
     * Collection starts with SharingStarted.Eagerly when the view model is created. Its side
     * effects, ending the interaction and scheduling navigation, therefore run even while no UI
     * collects the flow. mapLatest cancels any unfinished mapping when a newer status arrives.
     */
    val uploadStateFlow: StateFlow<FileUploadUIState> =
        docServiceManager.uploadStatus.mapLatest {
            when (it) {
                is FileUploadStatus.Success -> {
                    sandbox.performanceDelegate.endCustomerInteraction(
                        "checklist_doc_upload", CIStatus.SUCCESS
                    )
                    // Navigation is launched as its own coroutine, so the result state below is
                    // emitted right away and stays visible for the delay before the app returns
                    // home.
                    delayAndNavigateBackToChecklist()
                    getSuccessState(documentTypeForSelectedItem, checklistRepository.getIdentity())
                }

                is FileUploadStatus.Error -> {
                    sandbox.performanceDelegate.endCustomerInteraction(
                        "checklist_doc_upload", CIStatus.FAILURE
                    )
                    delayAndNavigateBackToChecklist()
                    getErrorState(documentTypeForSelectedItem, checklistRepository.getIdentity())
                }

                is FileUploadStatus.Uploading -> {
                    // Progress is always 0 here; no percentage is read from the status.
                    getUploadingState(documentTypeForSelectedItem, 0)
                }

                else -> {
                    getUploadingState(documentTypeForSelectedItem, 0)
                }
            }
        }.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                getUploadingState(documentTypeForSelectedItem, 0)
            )

    fun startUploading() {
        // The cast further down depends on this check, because the upload Uri is only available on
        // the ReadyToUpload status.
        if (docServiceManager.uploadStatus.value is FileUploadStatus.ReadyToUpload) {
            sandbox.performanceDelegate.createTimedCustomerInteraction(
                "checklist_doc_upload",
                null,
                null
            )
            docServiceManager.startUploadFile(
                checklistRepository.selectedItem.value,
                ChecklistDocumentFileUploader(
                    context,
                    listOf(
                        ((docServiceManager.uploadStatus.value) as FileUploadStatus.ReadyToUpload).uploadData.fileUri
                    )
                )
            )
        } else {
            // Any other status, such as an upload already running or finished, skips the upload
            // and leaves the screen directly.
            navigateBackToChecklist()
        }
    }


    private fun getUploadingState(
        selectedItemDocType: UploadDocumentType,
        percent: Int
    ) = FileUploadUIState.Uploading(
        title = R.string.upload_in_progress,
        documentName = selectedItemDocType.documentName,
        lottieAnimation = selectedItemDocType.lottieScanningAnimationId,
        shouldLoop = true,
        progress = percent
    )

    private fun getSuccessState(
        selectedItemDocType: UploadDocumentType,
        username: String
    ) = FileUploadUIState.Successful(
        title = R.string.upload_success,
        username = username,
        lottieAnimation = selectedItemDocType.lottieSuccessAnimationId,
        shouldLoop = false
    )

    private fun getErrorState(
        selectedItemDocType: UploadDocumentType,
        username: String
    ) = FileUploadUIState.Error(
        title = R.string.upload_error,
        username = username,
        lottieAnimation = selectedItemDocType.lottieErrorAnimationId,
        shouldLoop = false
    )

    private fun delayAndNavigateBackToChecklist() {
        // Launched in viewModelScope, so clearing the view model within the 2000 ms delay cancels
        // the navigation.
        viewModelScope.launch(Dispatchers.Default) {
            delay(DELAY_BEFORE_NAVIGATE_BACK)
            navigateBackToChecklist()
        }
    }

    fun navigateBackToChecklist() {
        // Called before goHome on both the timed path and the direct path out of startUploading.
        docServiceManager.onUploadHandled()
        navigationManager.goHome()
    }

    companion object {
        /**
         * Milliseconds, the time a success or error state stays on screen before going home.
         */
        const val DELAY_BEFORE_NAVIGATE_BACK = 2000L
    }
}

package com.intuit.smartdocs.widgets

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.enums.TextFieldValidationOutputType
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.folderdownload.model.FolderDownloadState
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderAction
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.enqueueDownloadFolder
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.uicomponents.IDSSnackbar
import com.intuit.uicomponents.IDSTextField

class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener,
    RefreshPropListener {

    private lateinit var viewModel: DocumentListViewModel

    private var nameTextField: IDSTextField? = null
    private var modalDialog: AlertDialog? = null



    private fun startDownload(source: Source) {
        val downloadFolderResponseLiveData: LiveData<UiState<DownloadResponse>> = viewModel.downloadFolder()
        // Filled in while the download is in progress, used once polling succeeds
        var fileName: String? = null
        var downloadUrl: String? = null
        PerformanceHelper.sendStartInteractionDownloadFolder()
        // The observer is bound to the widget itself rather than viewLifecycleOwner, unlike the
        // rename observers below.
        downloadFolderResponseLiveData.observe(this, Observer { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_PROGRESS, null, widgetIdKey)
                    showProgressView()
                }
                is UiState.Success -> {
                    val response = uiState.response
                    if (response != null) {
                        when (response.downloadState) {
                            FolderDownloadState.IN_PROGRESS -> {
                                // Only non-null fields overwrite the captured values, so a later
                                // IN_PROGRESS that omits a name or URL keeps the earlier one.
                                response?.downloadFileName?.let {
                                    fileName = it
                                }
                                response?.downloadUrl?.let {
                                    downloadUrl = it
                                }
                            }
                            FolderDownloadState.POLL_SUCCESS -> {
                                LoggerHelper.logDebug("[Download Folder] About to start download service..")
                                // POLL_SUCCESS can only enqueue a download if an earlier
                                // IN_PROGRESS emission on this same observer set both values; if
                                // either is still null, the host is sent a DOWNLOAD_ERROR event
                                // with the response's message and code instead.
                                if (fileName == null || downloadUrl == null) {
                                    submitEventCallback(
                                        widgetIdKey = widgetIdKey,
                                        widgetName = "DocumentListWidget",
                                        eventType = SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                                        folderState = listOf(FolderApiState(
                                            FolderStateType.DOWNLOAD_ACTION,
                                            0,
                                            FolderApiStatus.DOWNLOAD_ERROR,
                                            response?.errMsg,
                                            source.systemAttributes?.id,
                                            source.sourceName,
                                            response?.code))
                                    )
                                } else {
                                    // The non-null assertions hold because the null check above
                                    // rules out both nulls in this branch.
                                    enqueueDownloadFolder(requireContext(), fileName!!, downloadUrl!!,
                                        widgetIdKey, listOf(source), false)
                                    AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_SUCCESSFUL, null, widgetIdKey)
                                    stopProgressView()
                                    IDSSnackbar().make(binding.smartdocsDocList,
                                        resources.getString(R.string.notification_progress_description, fileName!!),
                                        5000)
                                        .show()
                                    submitEventCallback(
                                        widgetIdKey = widgetIdKey,
                                        widgetName = "DocumentListWidget",
                                        eventType = SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                                        folderState = listOf(FolderApiState(
                                            FolderStateType.DOWNLOAD_ACTION,
                                            0,
                                            FolderApiStatus.DOWNLOAD_IN_PROGRESS,
                                            null,
                                            source.systemAttributes?.id,
                                            source.sourceName))
                                    )
                                }
                            }
                            else -> {
                                LoggerHelper.logWarn("[Download Folder] Unknown state sent...")
                            }
                        }
                    }
                }
                is UiState.Error -> {
                    // The performance interaction opened before observing is closed with FAILURE
                    // here; the POLL_SUCCESS path does not close it.
                    PerformanceHelper.sendEndInteractionDownloadFolder(CIStatus.FAILURE)
                    IDSSnackbar().make(binding.smartdocsDocList,
                        getString(R.string.message_download_failed, source.sourceName), 5000)
                        .setAction(getString(R.string.retry)) {
                            // Retry calls startDownload again, which requests a new LiveData and
                            // attaches a second observer with fresh fileName and downloadUrl
                            // captures.
                            startDownload(source)
                        }
                        .show()
                    stopProgressView()
                    AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_FAILED,
                        mapOf("Error" to uiState.errorMessage.orEmpty()), widgetIdKey)
                    submitEventCallback(
                        widgetIdKey = widgetIdKey,
                        widgetName = "DocumentListWidget",
                        eventType = SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                        folderState = listOf(FolderApiState(
                            FolderStateType.DOWNLOAD_ACTION,
                            0,
                            FolderApiStatus.DOWNLOAD_ERROR,
                            uiState.errorMessage,
                            source.systemAttributes?.id,
                            source.sourceName))
                    )
                }
            }
        })
    }

    private fun handleRename(currentFolderName: String, newFolderName: String, folderId: String) {
        // Only SUCCESS starts the network rename; each known error reopens the dialog with a
        // message, and any other result does nothing.
        val validityState = viewModel.isValidFolderName(currentFolderName, newFolderName)
        if ( validityState== TextFieldValidationOutputType.SUCCESS) {
            PerformanceHelper.sendStartInteractionRenameFolder()
            viewModel.renameFolder(folderId, newFolderName).observe(viewLifecycleOwner, Observer { uiState ->
                handleRenameResponse(uiState, currentFolderName, newFolderName, folderId)
            })
        } else {
            if (validityState== TextFieldValidationOutputType.ERROR_ALREADY_EXISTS) {
                val error = getString(R.string.folder_name_exists_error)
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                    mapOf("Error" to error), widgetIdKey)
                showFolderActionDialog(currentFolderName, error, FolderAction.RENAME, folderId)
            } else if (validityState== TextFieldValidationOutputType.ERROR_INVALID_SPECIAL_CHARACTER) {
                val error = getString(R.string.error_doc_name_special_char)
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                    mapOf("Error" to error), widgetIdKey)
                // A special-character error keeps the rejected name in the dialog so it can be
                // edited, while the duplicate and empty cases restore the current name.
                showFolderActionDialog(newFolderName, getString(R.string.error_doc_name_special_char), FolderAction.RENAME, folderId)
            } else if (validityState== TextFieldValidationOutputType.ERROR_TEXT_EMPTY) {
                val error = getString(R.string.error_folder_name_empty)
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                    mapOf("Error" to getString(R.string.error_folder_name_empty)), widgetIdKey)
                showFolderActionDialog(currentFolderName, error, FolderAction.RENAME, folderId)
            }
        }
    }

    private fun handleRenameResponse(uiState: UiState<FolderApiState>, currentFolderName: String, newFolderName: String, folderId: String) {
        if(uiState is UiState.Error) {
            // The safe calls on binding are reached only on error; other paths here and in
            // startDownload dereference binding directly.
            binding?.sdDoclistProgressView?.visibility = View.GONE
            binding?.smartdocsListRefreshlayout?.setAlpha(1f)
            // The default stays folder_create_error when no code is present, and that text is what
            // analytics and the host event receive.
            var error = getString(R.string.folder_create_error)
            // The rename dialog is reshown only while nameTextField is set and the error carries a
            // code; otherwise only analytics and the host event report the failure, using the
            // generic message.
            if (nameTextField != null) {
                uiState.errorCode?.let { errorCode ->
                    when (errorCode) {
                        // For 409 the dialog reopens with the old name, since the new one is
                        // already taken; any other code keeps the name the user typed so they can
                        // resubmit it.
                        409 -> {
                            error = getString(R.string.folder_name_exists_error)
                            showFolderActionDialog(currentFolderName, error, FolderAction.RENAME, folderId)
                        }
                        else -> {
                            error = getString(R.string.folder_create_error)
                            showFolderActionDialog(newFolderName, error, FolderAction.RENAME, folderId)
                        }
                    }
                }
            }
            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_FAILED,
                mapOf("Error" to error), widgetIdKey)
            submitEventCallback(
                widgetIdKey = widgetIdKey,
                widgetName = "DocumentListWidget",
                eventType = SmartDocsEvents.EVENT_FOLDER_RENAME,
                folderState = listOf(FolderState(
                    FolderStateType.RENAME_ACTION,
                    FolderApiStatus.RENAME_ERROR,
                    error,
                    folderId,
                    currentFolderName))
            )
            PerformanceHelper.sendEndInteractionRenameFolder(CIStatus.FAILURE)
        } else if (uiState is UiState.Success) {
            // The RTI poll runs only while a modal dialog reference exists; without one the
            // success analytics and host event are still sent, but the list is not refreshed
            // through RTI.
            if (modalDialog != null) {
                // Submit RTI poll
                val renameResponse = uiState.response
                // The poll checks that folderId shows the response's modifiedTime; a null response
                // passes a null time.
                val rtiValidation = RtiValidation(RtiValidationType.UPDATE, RtiValidationSubType.RenameFolder(folderId),
                    RtiValidationData(listOf(folderId), renameResponse?.modifiedTime))
                viewModel.pollForRtiValidation(rtiValidation).observe(viewLifecycleOwner, Observer { rtiValidated ->
                    if (rtiValidated) {
                        // The refresh is given the same validation object, so it targets the
                        // renamed folder.
                        viewModel.refresh(rtiValidation)
                    } else {
                        // A failed RTI poll ends the rename interaction as FAILURE after it was
                        // already ended as SUCCESS below, so both calls can occur for a single
                        // rename.
                        PerformanceHelper.sendEndInteractionRenameFolder(CIStatus.FAILURE)
                        IDSSnackbar().make(binding.smartdocsDocList, getString(R.string.error_rti_fail), 5000).show()
                    }
                })

            }
            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_SUCCESSFUL, null, widgetIdKey)
            submitEventCallback(
                widgetIdKey = widgetIdKey,
                widgetName = "DocumentListWidget",
                eventType = SmartDocsEvents.EVENT_FOLDER_RENAME,
                folderState = listOf(FolderState(
                    FolderStateType.RENAME_ACTION,
                    FolderApiStatus.RENAME_DONE,
                    null,
                    folderId,
                    currentFolderName))
            )
            PerformanceHelper.sendEndInteractionRenameFolder(CIStatus.SUCCESS)

        } else if (uiState is UiState.Loading){
            showProgressView()
        } else {
            LoggerHelper.logError("Invalid uiState obtained..")
        }
    }

}

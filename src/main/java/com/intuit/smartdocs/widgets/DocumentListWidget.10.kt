package com.intuit.smartdocs.widgets

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.IFolderSvcStatusReceiver
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.uicomponents.IDSSnackbar

open class DocumentListWidget : SmartDocsBaseWidget(),
    DocumentActionListener,
    FolderActionListener, RefreshPropListener {

    lateinit var viewModel: DocumentListViewModel

    fun navigateToFolder(folderId: String) {
        val store = SmartDocsStore.state(widgetIdKey)
        // This is a hard cast, so it throws if the store is missing or "esSearchRequestBuilder" is
        // not an ESSearchRequestBuilder. Setting parentId changes the builder held in the store,
        // so every later load runs against the new folder.
        val esSearchRequestBuilder = store?.inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        esSearchRequestBuilder.parentId = folderId
        // The spinner appears only after 500 ms, so a quick load that finishes sooner avoids a
        // flash of it. The Handler is bound to the looper of the calling thread.
        val handler = Handler()
        handler.postDelayed({
            showProgressView()
        }, 500)
        // The query string is cleared before loading, so a search from the previous folder does
        // not filter the new one.
        viewModel.setQueryString(null)
        viewModel.loadDocuments()
    }

    private fun createFolder(folderName: String) {
        val createFolderService = createFolderService(folderName)
        val store = SmartDocsStore.state(widgetIdKey)
        val folderAttributes =
            store?.inputProps?.get("subfolderAttributes") as? FolderAttributes
        // The list action and the interaction are started before the call, so the "CreateFolder"
        // timers are closed by the done and error branches.
        PerformanceHelper.actionStartList("CreateFolder")
        PerformanceHelper.sendStartInteractionCreateFolder()
        createFolderService.createFolder(object : IFolderSvcStatusReceiver {
            override fun apiProgress(folderApiState: FolderApiState) {
                // This is only assigned in the error branch; the other branches never read it.
                val errString: String
                when (folderApiState.folderApiStatus) {
                    FolderApiStatus.CREATE_STARTED -> {
                        showProgressView()
                        submitEventCallback(
                            widgetIdKey,
                            "DocumentListWidget",
                            SmartDocsEvents.EVENT_FOLDER_CREATE,
                            folderEventData = listOf(
                                FolderState(
                                    FolderStateType.CREATE_ACTION,
                                    FolderApiStatus.CREATE_STARTED,
                                    folderName = folderName
                                )
                            )
                        )
                    }
                    FolderApiStatus.CREATE_DONE -> {
                        // The folder id is read from folderApiState rather than the request, since
                        // only the service knows the id of the folder it made.
                        requireActivity().runOnUiThread {
                            // Refresh the document list once the new folder is visible
                            if (viewModel.documents.value != null) {
                                // Poll until the RTI event for the new folder completes or fails
                                val folderId = folderApiState.folderId
                                // A missing id skips the RTI poll, so the list is not refreshed
                                // here and only the events and analytics below still fire.
                                if (folderId != null) {
                                    pollForRtiValidation(RtiValidation(RtiValidationType.CREATE, RtiValidationSubType.CreateFolder(folderName), RtiValidationData(listOf(folderId))))
                                }
                            }
                            PerformanceHelper.actionEndList("CreateFolder", CIStatus.SUCCESS, false)
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_CREATION_SUCCESSFUL, widgetNameSpace = widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_CREATE,
                                folderEventData = listOf(
                                    FolderState(
                                        FolderStateType.CREATE_ACTION,
                                        FolderApiStatus.CREATE_DONE,
                                        folderId = folderApiState.folderId,
                                        folderName = folderName
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        // Only CREATE_FOLDER_EXISTS gets its own message; any other status that is
                        // not started or done is reported as a generic create failure.
                        errString =
                            if (folderApiState.folderApiStatus == FolderApiStatus.CREATE_FOLDER_EXISTS)
                                getString(R.string.folder_name_exists_error)
                            else getString(
                                R.string.folder_create_error
                            )
                        requireActivity().runOnUiThread {
                            // Only the spinner is hidden here and the list alpha is left as it is,
                            // unlike stopProgressView.
                            binding.sdDoclistProgressView.visibility = View.GONE
                            // The dialog is shown again with the typed name and the error, so the
                            // user can correct it and retry.
                            showFolderActionDialog(folderName, errString = errString)
                            PerformanceHelper.actionEndList("CreateFolder", CIStatus.FAILURE, false)
                            val folderErrorMessage: Map<String, String> = mapOf(
                                Pair("Error", errString)
                            )
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_CREATION_FAILED, folderErrorMessage, widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_CREATE,
                                folderEventData = listOf(
                                    FolderState(
                                        FolderStateType.CREATE_ACTION,
                                        FolderApiStatus.CREATE_ERROR,
                                        errString,
                                        folderName = folderName
                                    )
                                )
                            )
                            // The end interaction is sent only on failure; the success branch ends
                            // the list action but sends no end interaction.
                            PerformanceHelper.sendEndInteractionCreateFolder(CIStatus.FAILURE, false)
                        }
                    }
                }
            }
        }, folderAttributes)
    }

    private fun showProgressView() {
        binding.sdDoclistProgressView.visibility = View.VISIBLE
        binding.smartdocsListRefreshlayout.alpha = 0.7f
    }

    private fun stopProgressView() {
        binding.sdDoclistProgressView.visibility = View.GONE
        binding.smartdocsListRefreshlayout.alpha = 1f
    }

    fun deleteFolder(source: Source) {
        val deleteFolderService = deleteFolderService(source)
        PerformanceHelper.actionStartList("DeleteFolder")
        PerformanceHelper.sendStartInteractionDeleteFolder()
        deleteFolderService.deleteFolder(object : IFolderSvcStatusReceiver {
            override fun apiProgress(folderApiState: FolderApiState) {
                when (folderApiState.folderApiStatus) {
                    FolderApiStatus.DELETE_STARTED -> {
                        // Only the spinner is shown, without the dimming done by showProgressView,
                        // though the error branch still resets alpha to 1.
                        binding.sdDoclistProgressView.visibility = View.VISIBLE
                        submitEventCallback(
                            widgetIdKey,
                            "DocumentListWidget",
                            SmartDocsEvents.EVENT_FOLDER_DELETE,
                            folderEventData = listOf(
                                FolderState(
                                    FolderStateType.DELETE_ACTION,
                                    FolderApiStatus.DELETE_STARTED,
                                    folderId = source.systemAttributes?.id,
                                    folderName = source.sourceName
                                )
                            )
                        )
                    }
                    FolderApiStatus.DELETE_DONE -> {
                        requireActivity().runOnUiThread {
                            val folderId = folderApiState.folderId
                            if (folderId != null) {
                                pollForRtiValidation(RtiValidation(RtiValidationType.DELETE, RtiValidationSubType.DeleteFolder(source.sourceName), RtiValidationData(listOf(folderId))))
                            }
                            PerformanceHelper.actionEndList("DeleteFolder", CIStatus.SUCCESS, false)
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DELETION_SUCCESSFUL, widgetNameSpace = widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_DELETE,
                                folderEventData = listOf(
                                    FolderState(
                                        FolderStateType.DELETE_ACTION,
                                        FolderApiStatus.DELETE_DONE,
                                        folderId = source.systemAttributes?.id,
                                        folderName = source.sourceName
                                    )
                                )
                            )
                        }
                    }
                    FolderApiStatus.DELETE_ERROR -> {
                        requireActivity().runOnUiThread {
                            binding.sdDoclistProgressView.visibility = View.GONE
                            binding.smartdocsListRefreshlayout.alpha = 1f
                            val idsSnackbar = IDSSnackbar()
                            val snackbar =
                                idsSnackbar.make(
                                    binding.smartdocsDocList,
                                    resources.getString(
                                        R.string.snackbar_delete_folder_error,
                                        source.sourceName
                                    ),
                                    5000
                                )
                                    .setAction(R.string.retry) {
                                        // Retry calls deleteFolder again with the same source, so
                                        // a new service, new timers and new events are started
                                        // each time.
                                        deleteFolder(source)
                                    }
                                    .setActionTextColor(Color.WHITE)
                            snackbar.show()
                            val snackbarActionTextButton: TextView =
                                snackbar.view.findViewById(R.id.snackbar_action)
                            // This assumes the snackbar view holds a TextView with id
                            // snackbar_action; if it does not, the non-null type throws here.
                            snackbarActionTextButton.isAllCaps = false
                            LoggerHelper.logError(
                                "Error in deleting folder ${folderApiState.error} with id ${folderApiState.folderId}",
                                otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
                            )
                            PerformanceHelper.actionEndList("DeleteFolder", CIStatus.FAILURE, false)
                            PerformanceHelper.sendEndInteractionDeleteFolder(CIStatus.FAILURE)
                            val folderErrorMessage: Map<String, String> = mapOf(
                                Pair("Error", folderApiState.error ?: "")
                            )
                            AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.LIST_WIDGET_FOLDER_DELETION_FAILED, folderErrorMessage, widgetIdKey)
                            submitEventCallback(
                                widgetIdKey,
                                "DocumentListWidget",
                                SmartDocsEvents.EVENT_FOLDER_DELETE,
                                folderEventData = listOf(
                                    FolderState(
                                        FolderStateType.DELETE_ACTION,
                                        FolderApiStatus.DELETE_ERROR,
                                        errorMsg = folderApiState.error,
                                        folderId = source.systemAttributes?.id,
                                        folderName = source.sourceName
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        // Any status other than the three delete states is only logged, so no
                        // timer is ended for it.
                        LoggerHelper.logError(
                            "Invalid FolderApiStatus.."
                        )
                    }
                }
            }
        })
    }

    fun pollForRtiValidation(rtiValidation: RtiValidation) {
        val data: LiveData<Boolean> = viewModel.pollForRtiValidation(rtiValidation)
        // This removes observers registered with the fragment itself, while the observer below is
        // registered with viewLifecycleOwner, so an observer added by an earlier call on the same
        // LiveData is not removed by this line.
        data.removeObservers(this)
        // Tying the observer to viewLifecycleOwner stops callbacks after the view is destroyed, so
        // binding is not touched once it is gone.
        data.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isValidated: Boolean) {
                with(binding) {
                    // On a failed validation the list is only made visible again and the user is
                    // told; nothing is refreshed.
                    if (!isValidated) {
                        IDSSnackbar().make(smartdocsDocList, getString(R.string.error_rti_fail), 5000).show()
                        smartdocsDocList.visibility = View.VISIBLE
                    } else {
                        // The list is refreshed only after validation succeeds, so it is not
                        // reloaded before the create or delete shows up.
                        viewModel.refresh(rtiValidation)
                    }
                }
            }
        })
    }

}

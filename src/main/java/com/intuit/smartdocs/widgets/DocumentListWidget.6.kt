package com.intuit.smartdocs.widgets

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.smartdocs.R
import com.intuit.smartdocs.batchactions.fragment.DocumentMergeDialogFragment
import com.intuit.smartdocs.batchactions.model.BatchDeleteItem
import com.intuit.smartdocs.folderdownload.model.FolderDownloadState
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.enqueueDownloadFolder
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.DocAlertCtaActions
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.smartdocs.views.DocAlertDialogFragment
import com.intuit.smartdocs.views.DocumentViewFullscreenFragment
import com.intuit.uicomponents.IDSSnackbar
import kotlinx.coroutines.launch

open class DocumentListWidget :
    SmartDocsBaseWidget(),
    DocumentActionListener,
    FolderActionListener,
    RefreshPropListener {

    internal lateinit var viewModel: DocumentListViewModel

    companion object {
        /**
         * The caller's properties and sandbox travel in the arguments bundle under "inputProps"
         * and "custom_sandbox". The sandbox is wrapped as a binder so it can be passed through the
         * Bundle.
         */
        fun newInstance(initialProps: WidgetLoadInitialProperties?, sandbox: ISandbox): DocumentListWidget {
            val fragment = DocumentListWidget()
            val bundle = Bundle()
            bundle.putSerializable("inputProps", initialProps)
            bundle.putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
            fragment.arguments = bundle

            return fragment
        }
    }

    private fun initObservers() {
        viewModel.batchDeleteLiveData.observe(viewLifecycleOwner) { batchDeleteResponse ->
            when (batchDeleteResponse) {
                is UiState.Loading -> {
                    showProgressView()
                }
                is UiState.Success -> {
                    // Validation runs only when the response carries deleted IDs. The cast assumes
                    // a successful batch-delete response is a BatchDeleteItem; if it is not, it
                    // throws ClassCastException.
                    batchDeleteResponse.response?.deletedEntityIdList?.also {
                        pollForRtiValidation(
                            RtiValidation(type = RtiValidationType.DELETE,
                                          subType = RtiValidationSubType.BatchDelete((batchDeleteResponse.response as BatchDeleteItem).totalNumOfItems),
                                          data = RtiValidationData(it))
                        )
                    }
                }
                is UiState.Error -> {
                    // This shows the retry dialog only while retryCount is below 1. After that,
                    // the entities that did get deleted are still validated, so a partial success
                    // is reflected without offering another retry.
                    if (1 > viewModel.retryCount) {
                        (batchDeleteResponse.response as? BatchDeleteItem)?.also { failedItem ->
                            handleBatchRetry(failedItem.failedEntities)
                        }
                    } else {
                        (batchDeleteResponse.response as? BatchDeleteItem)?.deletedEntityIdList?.also {
                            pollForRtiValidation(
                                RtiValidation(type = RtiValidationType.DELETE, data = RtiValidationData(it))
                            )
                        }
                    }
                }
            }
        }

        viewModel.batchUpdateLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                UiState.Loading -> showProgressView()
                is UiState.Success -> {
                    // Subtype and data are both null when the response has no body, so the update
                    // is validated without item details.
                    pollForRtiValidation(
                        RtiValidation(type = RtiValidationType.UPDATE,
                                      subType = response.response?.let { RtiValidationSubType.ShareBatchWithExpert(it.totalNumOfItems) },
                                      data = response.response?.updatedEntityIdList?.let { RtiValidationData(it) })
                    )
                }
                is UiState.Error -> {
                    // Only a snackbar is shown here; the progress view is not stopped in this
                    // branch.
                    Snackbar.make(binding.smartdocsDocList, getString(R.string.error_selected_items_not_shared), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun handleBatchDownload() {
        // The URL arrives with the IN_PROGRESS state and is only used once POLL_SUCCESS arrives.
        // It lives outside the observer so that it survives between emissions; each new
        // handleBatchDownload call starts again from null.
        var downloadUrl: String? = null
        viewModel.downloadInBatch().observe(viewLifecycleOwner) { downloadResponse ->
            when (downloadResponse) {
                is UiState.Loading -> showProgressView()
                is UiState.Error -> {
                    val batchSize = viewModel.batchItemsSize
                    // The plural form and the formatted count both come from the selection size,
                    // for example 3 shows the "3 items" form.
                    IDSSnackbar().make(
                        binding.smartdocsDocList,
                        resources.getQuantityString(
                            R.plurals.error_batch_download,
                            batchSize,
                            batchSize
                        ),
                        5000
                    ).setAction(getString(R.string.retry)) {
                        handleBatchDownload()
                    }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        // Any dismissal other than pressing Retry leaves selection mode. A Retry
                        // press re-runs handleBatchDownload, which keeps the selection for the new
                        // attempt.
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Leave selection mode unless the user chose to retry
                            if (event != DISMISS_EVENT_ACTION) {
                                switchToNormalMode()
                            }
                        }
                    }).show()

                    // Progress is stopped here only after the snackbar is queued.
                    stopProgressView()
                }
                is UiState.Success -> {
                    // Only IN_PROGRESS and POLL_SUCCESS are acted on. Any other state is logged
                    // and leaves the progress view running.
                    downloadResponse.response?.let { downloadResponse ->
                        if (downloadResponse.downloadState == FolderDownloadState.IN_PROGRESS) {
                            downloadResponse.downloadUrl?.also {
                                downloadUrl = it
                            }
                        } else if (downloadResponse.downloadState == FolderDownloadState.POLL_SUCCESS) {
                            LoggerHelper.logDebug("[Download Batch] About to start download service..")
                            // A POLL_SUCCESS without an earlier IN_PROGRESS URL only logs an
                            // error. Progress is still stopped and selection mode is left below.
                            if (downloadUrl != null) {
                                val batchSize = viewModel.batchItemsSize
                                requireContext().enqueueDownloadFolder(
                                    "Downloads",
                                    downloadUrl!!,
                                    widgetIdKey,
                                    viewModel.selectedDocuments,
                                    true
                                )

                                // This getQuantityString call passes no format arguments, so the
                                // batch size only picks the plural form.
                                IDSSnackbar().make(
                                    binding.smartdocsDocList,
                                    resources.getQuantityString(
                                        R.plurals.success_batch_download,
                                        batchSize
                                    ),
                                    5000
                                ).show()
                            } else {
                                LoggerHelper.logError("[Download Batch] downloadUrl = null.Could not download documents in batch")
                            }
                            stopProgressView()
                            switchToNormalMode()
                        } else {
                            LoggerHelper.logWarn("[Download Batch] Unknown state sent...")
                        }
                    }
                }
            }
        }
    }

    /**
     * This function only handles batch delete case for now
     */
    private fun handleBatchRetry(failedEntities: List<Source>) {
        val title = getString(
            R.string.label_title_batch_delete_retry,
            failedEntities.size
        )

        val retryAlertDialogFragment = DocAlertDialogFragment.newInstance(
            widgetIdKey,
            title,
            getString(R.string.label_message_batch_delete_retry),
            getString(R.string.label_batch_delete_retry),
            getString(R.string.cancel_alert_dialog_btn)
        )

        retryAlertDialogFragment.show(parentFragmentManager, "docAlertDialogFragment")
        // The observer removes itself on either button. Without that, a later dialog action would
        // also trigger this retry with stale failedEntities.
        getDocListDialogViewModel().get_actionLiveData().observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                DocAlertCtaActions.PRIMARY_CTA_CLICKED -> {
                    // Only the entities that failed are resent, not the whole original selection.
                    viewModel.retryDeleteWithFailedSelectedItems(failedEntities)
                    getDocListDialogViewModel().get_actionLiveData()
                        .removeObservers(viewLifecycleOwner)
                }
                DocAlertCtaActions.SECONDARY_CTA_CLICKED -> {
                    retryAlertDialogFragment.dismiss()
                    getDocListDialogViewModel().get_actionLiveData()
                        .removeObservers(viewLifecycleOwner)
                }
                else -> {}
            }
        })
    }

    internal fun handleBatchDelete() {
        // deleteSelectedDocuments is called inside a coroutine tied to this fragment's lifecycle.
        // The outcome is delivered through batchDeleteLiveData.
        lifecycleScope.launch {
            viewModel.deleteSelectedDocuments()
        }
    }

    private fun handleMerge() {
        // The dialog is shown on the activity's fragment manager, not the parent one.
        getDocumentMergeDialogFragment().show(requireActivity().supportFragmentManager, null)
    }

    /**
     * This is open and internal so the dialog can be replaced, for example in tests.
     */
    internal open fun getDocumentMergeDialogFragment() = DocumentMergeDialogFragment.instantiate(
        widgetIdKey,
        viewModel.selectedDocuments
    )

    private fun handleMergeSuccess(bundle: Bundle) {
        // Nothing happens unless the result bundle carries "merge_id". The new merged document's
        // ID is validated as a CREATE.
        bundle.getString("merge_id")?.also {
            pollForRtiValidation(RtiValidation(type = RtiValidationType.CREATE,
                                               data = RtiValidationData(listOf<String>(it))))
            // The preview action needs the sandbox. Without it only an error is logged, but the
            // validation above has already run.
            sandbox?.also { sandbox ->
                val previewDocumentData: PreviewDocumentData = PreviewDocumentData(true, mergeID = it)
                val documentViewFullscreenFragment =
                    DocumentViewFullscreenFragment(widgetIdKey, listOf(previewDocumentData), sandbox)
                IDSSnackbar().make(
                    requireView().findViewById<RecyclerView>(
                        R.id.smartdocs_doc_list
                    ), getString(R.string.message_merge_success), Snackbar.LENGTH_LONG
                ).setAction(getString(R.string.label_action_open)) {
                    // The fullscreen preview is built ahead of time but shown only when the
                    // snackbar action is tapped.
                    documentViewFullscreenFragment.show(requireActivity().supportFragmentManager, null)
                }.show()
            } ?: LoggerHelper.logError("Sandbox instance is null..", otherInfo(DocumentListWidget::class.java.name, widgetIdKey))
        }
    }
}

package com.intuit.smartdocs.widgets

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentAction
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderAction
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.statemgmt.UpdateInputProp
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.smartdocs.views.DocumentDetailsFragment
import com.intuit.smartdocs.views.DocumentViewFullscreenFragment
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface
import kotlinx.coroutines.launch

class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener,
    RefreshPropListener {

    private var refreshListStartTime: Long = 0L
    private lateinit var viewModel: DocumentListViewModel

    fun refreshList(customQuery: String?) {
        PerformanceHelper.sendStartInteractionDocumentLoad()
        if (customQuery != null) {
            // The cast assumes the store holds an ESSearchRequestBuilder under this key; a missing
            // state or prop makes the cast throw rather than fall through.
            val builder = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("esSearchRequestBuilder")
                    as ESSearchRequestBuilder
            builder.setQueryJsonDirectly(customQuery)
            // The modified builder is dispatched back to the store so later refreshes keep the
            // custom query instead of the previous one.
            SmartDocsStore.dispatch(UpdateInputProp(widgetIdKey, "esSearchRequestBuilder", builder))
            viewModel.refresh()
        } else {
            // With no custom query, a non-blank search box wins over a plain refresh so the
            // visible results keep matching the typed text.
            val query = getBinding().docListLayoutHeader.documentSearchView.query
            if (!query.isNullOrBlank()) {
                startSearch(getBinding().docListLayoutHeader.documentSearchView.query.toString())
            } else {
                viewModel.refresh()
            }
        }
        // Set after the refresh or search has been started, so elapsed load time is measured from
        // this point.
        refreshListStartTime = System.currentTimeMillis()
    }

    fun refreshListAfterUpload(docIdList: List<String>) {
        // Uploaded documents are not refreshed straight away; the list waits on an RTI CREATE
        // check for these ids.
        pollForRtiValidation(
            RtiValidation(
                type = RtiValidationType.CREATE,
                data = RtiValidationData(ids = docIdList)
            )
        )
    }

    override fun onDocumentAction(action: DocumentAction, source: Source) {
        // Without a sandbox no document action runs, and nothing is logged.
        if (sandbox != null) {
            when {
                // Both branches need the activity's fragment manager; a detached fragment falls to
                // the error log.
                activity?.supportFragmentManager != null && action == DocumentAction.PREVIEW -> {
                    handlePreview(source, sandbox!!)
                }
                activity?.supportFragmentManager != null && action == DocumentAction.EDIT -> {
                    DocumentDetailsFragment.newInstance(widgetIdKey, source)
                        .show(requireActivity().supportFragmentManager, null)
                }
                else -> {
                    LoggerHelper.logError("Invalid document action state..")
                }
            }

        }
    }

    private fun handlePreview(
        source:
        com.intuit.fdp.android.documentservice.model.essearchresponse.Source,
        safeSandbox: ISandbox
    ) {
        // The spinner is shown before the id check, so a null id leaves it visible.
        getBinding().sdDoclistProgressView.visibility = View.VISIBLE
        val _id = source.systemAttributes?.id
        if (_id != null) {
            lifecycleScope.launch {
                // When preview navigation is enabled the source is not passed, so the view model
                // resolves the document from the id alone; otherwise the already loaded source is
                // reused.
                val sourceData = when (viewModel.isPreviewNavigationEnabled()) {
                    true -> null
                    false -> source
                }
                viewModel.getPreviewDocumentData(_id, sourceData).collect {
                    handlePreviewDocumentDataUiState(it, safeSandbox)
                }
            }
        } else {
            LoggerHelper.logError("Cannot launch preview as id is null")
        }
    }

    private fun handlePreviewDocumentDataUiState(
        uiState: UiState<List<PreviewDocumentData>>,
        safeSandbox: ISandbox
    ) {
        val binding = getBinding()
        when (uiState) {
            is UiState.Loading -> binding.sdDoclistProgressView.visibility =
                View.VISIBLE

            is UiState.Success -> {
                binding.sdDoclistProgressView.visibility = View.GONE
                // A successful state with a null response shows no fragment, only hides the
                // spinner.
                uiState.response?.let { previewDocumentData ->
                    val documentViewFullscreenFragment =
                        DocumentViewFullscreenFragment(
                            widgetIdKey,
                            previewDocumentData,
                            safeSandbox
                        )
                    // No-frame style lets the preview dialog fill the screen without the default
                    // dialog window chrome.
                    documentViewFullscreenFragment.setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        0
                    )
                    documentViewFullscreenFragment.show(
                        requireActivity().supportFragmentManager,
                        "DocumentViewFullscreenFragment"
                    )
                }
                binding.sdDoclistProgressView.visibility = View.GONE
            }

            else -> binding.sdDoclistProgressView.visibility = View.GONE
        }
    }

    override fun onFolderAction(
        action: FolderAction,
        source: Source
    ) {
        when (action) {
            // A folder without an id throws here instead of navigating.
            FolderAction.CLICK -> navigateToFolder(source.systemAttributes?.id!!)
            FolderAction.DELETE -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    requireContext(),
                    R.style.AlertDialogTheme
                )
                builder.setTitle(getString(R.string.delete_folder_alert_dialog_title))
                builder.setMessage(getString(R.string.delete_folder_alert_dialog_message))
                builder.setPositiveButton(
                    getString(R.string.yes_alert_dialog_btn)
                ) { dialog: DialogInterface?, which: Int ->
                    deleteFolder(source)
                    // The list is dimmed at once to mark the pending deletion; the alpha is reset
                    // to 1.0 only elsewhere.
                    getBinding().smartdocsListRefreshlayout.alpha = 0.7f

                }
                builder.setNegativeButton(
                    getString(R.string.cancel_alert_dialog_btn)
                ) { dialog: DialogInterface?, which: Int ->
                    AnalyticsHelper.trackAnalyticsEvent(
                        AnalyticsHelper.LIST_WIDGET_FOLDER_DELETION_CANCELLED,
                        null,
                        widgetIdKey
                    )
                    // Cancelling reports DELETE_CANCELLED to the host so it learns the outcome of
                    // the delete action as well as a confirmation would tell it.
                    submitEventCallback(
                        widgetIdKey, "DocumentListWidget",
                        SmartDocsEvents.EVENT_FOLDER_DELETE,
                        null,
                        listOf(
                            FolderState(
                                FolderStateType.DELETE_ACTION,
                                FolderApiStatus.DELETE_CANCELLED,
                                null,
                                source.systemAttributes?.id,
                                source.sourceName
                            )
                        )
                    )
                }
                // Not cancelable, so the dialog only closes through Yes or Cancel and one of the
                // two outcomes is always reported.
                builder.setCancelable(false)
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }
            // Rename is silently skipped when the folder has no id.
            FolderAction.RENAME -> source.systemAttributes?.id?.let { folderId ->
                showFolderActionDialog(
                    source.sourceName,
                    actionType = FolderAction.RENAME,
                    folderId = folderId
                )
            }
            FolderAction.DOWNLOAD -> {
                handleDownloadFolder(source)
            }
            FolderAction.SHARE_WITH_EXPERT -> {
                // The quantity 1 picks the singular wording since exactly one folder is shared.
                ViewUtils.displayModalDialog(
                    context = requireContext(),
                    title = resources.getQuantityString(R.plurals.label_share_consent_title, 1),
                    description = resources.getQuantityString(
                        R.plurals.label_share_consent_description,
                        1
                    ),
                    primaryCTAText = getString(R.string.label_share_with_expert),
                    ctaButtonOrientation = IDSModalDialogInterface.CTAButtonOrientation.VERTICAL,
                    primaryCTAAction = {
                        handleShareFolderWithExpert(source)
                    },
                    dialogDismissCallback = { }
                )
            }
            else -> {
                LoggerHelper.logError("Invalid folder action..")
            }
        }

    }

    private fun handleShareFolderWithExpert(source: Source) {
        // Attributes are updated on the source first so the values sent in updateFolder include
        // the sharing change.
        updateApplicationAttributes(source)
        source.commonAttributes?.let {
            // The id, name and application attributes must be non-null; any null throws before the
            // request starts.
            viewModel.updateFolder(
                source.systemAttributes?.id!!,
                it.name!!,
                it.applicationAttributes!!
            )
                .observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is UiState.Error -> {
                            getBinding().sdDoclistProgressView.visibility =
                                View.GONE
                            // Restores the list alpha that a pending action may have dimmed.
                            getBinding().smartdocsListRefreshlayout.alpha = 1.0f
                            Snackbar.make(
                                getBinding().smartdocsDocList,
                                (getString(R.string.error_selected_item_not_shared)),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is UiState.Success -> {
                            // lastUpdated carries the server's modified time so the poll can tell
                            // when the change is visible in search.
                            val rtiValidation = RtiValidation(
                                type = RtiValidationType.UPDATE,
                                subType = RtiValidationSubType.ShareFolderWithExpert,
                                data = RtiValidationData(
                                    ids = listOf(source.systemAttributes?.id!!),
                                    lastUpdated = it.response?.modifiedTime
                                )
                            )
                            // The list is refreshed only after the RTI poll leaves Loading, so the
                            // shared folder appears with its updated attributes instead of the
                            // stale copy from before the update.
                            viewModel.pollForRtiValidation(rtiValidation)
                                .observe(viewLifecycleOwner, Observer { rtiState ->
                                    // Once the shared folder is validated, restore the list view
                                    if (rtiState !is UiState.Loading) {
                                        getBinding().sdDoclistProgressView.visibility = View.GONE
                                        getBinding().smartdocsListRefreshlayout.alpha = 1.0f
                                        refreshList(null)
                                    }
                                })
                        }
                        is UiState.Loading -> {
                            showProgressView()
                        }
                        else -> {
                            LoggerHelper.logError("Invalid UiState..")
                        }
                    }
                })
        }
    }

    private fun handleDownloadFolder(source: Source) {
        // The view model keeps the source so the download flow can refer to the folder later.
        viewModel.setSource(source)
        val folderState = FolderApiState(
            FolderStateType.DOWNLOAD_ACTION,
            0,
            FolderApiStatus.DOWNLOAD_STARTED,
            null,
            source.systemAttributes?.id,
            source.sourceName
        )
        // DOWNLOAD_STARTED with progress 0 is sent before the download begins so the host sees the
        // start even if the download fails right away.
        submitEventCallback(
            widgetIdKey, "DocumentListWidget",
            SmartDocsEvents.EVENT_FOLDER_DOWNLOAD, null, listOf(folderState)
        )
        startDownload(source)
    }
}

package com.intuit.smartdocs.widgets

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.adapters.BreadcrumbsAdapter
import com.intuit.smartdocs.adapters.DocumentListAdapter
import com.intuit.smartdocs.databinding.FoldercreateAlertdialogInputBinding
import com.intuit.smartdocs.extensions.isEnabledWithAlpha
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderAction
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.onPermissionResult
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.uicomponents.IDSBanner
import com.intuit.uicomponents.IDSTextField
import com.intuit.uicomponents.IDSTextInputBase
import java.util.Locale

open class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener,
    RefreshPropListener {

    private lateinit var viewModel: DocumentListViewModel
    private var breadcrumbsAdapter: BreadcrumbsAdapter? = null
    private lateinit var modalDialog: AlertDialog
    private lateinit var banner: IDSBanner

    lateinit var documentListAdapter: DocumentListAdapter

    private fun showFolderActionDialog(
        folderText: String = "",
        errorString:String = "",
        folderAction: FolderAction = FolderAction.CREATE,
        folderId:String? = null
    ) {
        val binding: FoldercreateAlertdialogInputBinding =
            FoldercreateAlertdialogInputBinding.inflate(
                layoutInflater
            )
        val inputFolderName = binding.inputFolderName
        inputFolderName.setErrorText(errorString)
        inputFolderName.setInputText(folderText)
        inputFolderName.requestFocus();
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        dialogBuilder.setTitle(getTitle(folderAction))

        dialogBuilder.setPositiveButton(
            getPrimaryCTAName(folderAction)
        ) { _, _ ->
            handlePrimaryCtaClick(folderAction, binding.inputFolderName, folderText, folderId)
        }

        dialogBuilder.setNegativeButton(
            getString(R.string.cancel_alert_dialog_btn)
        ) { _, _ ->
            handleSecondaryCtaClick(folderAction)
        }

        dialogBuilder.setView(binding.root)
        // The dialog is not cancelable, so it can only close through its two buttons. That keeps
        // every dismissal reported, either as an action or as a cancellation event.
        dialogBuilder.setCancelable(false)
        // The dialog is stored in a field because the text watcher below reaches the positive
        // button through it. The button only exists once the dialog has been shown, so the state
        // checks come after `show()`.
        modalDialog = dialogBuilder.create()
        modalDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        modalDialog.show()

        //Add Input empty check as the dialog shows by default when we prompt the user
        if (TextUtils.isEmpty(binding.inputFolderName.getInputText().toString())) {
            // The text watcher only fires on edits, so the initial enabled state has to be set
            // here from the prefilled text. An empty create dialog starts disabled, and a rename
            // dialog prefilled with the current name starts enabled.
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).alpha = .5f
        } else {
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
            modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).alpha = 1.0f
        }
        // Keep the primary button in step with the entered folder name
        binding.inputFolderName.addIDSTextWatcher(object : IDSTextInputBase.IDSTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val hasText = !TextUtils.isEmpty(binding.inputFolderName.getInputText().toString())
                modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = hasText
                modalDialog.getButton(AlertDialog.BUTTON_POSITIVE).alpha = if (hasText) 1.0f else .5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun handleSecondaryCtaClick(folderAction: FolderAction) {
        // This restores full opacity on the list layout. The cancel path never leaves it dimmed.
        binding.smartdocsListRefreshlayout.alpha = 1f
        // Cancelling is both tracked for analytics and dispatched as a folder event with a
        // cancelled status, so the host sees the action end even though no folder API was called.
        AnalyticsHelper.trackAnalyticsEvent(
            if (FolderAction.CREATE == folderAction)
                AnalyticsHelper.LIST_WIDGET_FOLDER_CREATION_CANCELLED
            else
                AnalyticsHelper.LIST_WIDGET_FOLDER_RENAME_CANCELLED,
            null,
            widgetIdKey
        )
        //Dispatch event here
        submitEventCallback(
            widgetIdKey,
            FLAG_DOCUMENT_LIST_COMPONENT,
            if (FolderAction.CREATE == folderAction)
                SmartDocsEvents.EVENT_FOLDER_CREATE
            else
                SmartDocsEvents.EVENT_FOLDER_RENAME,
            null,
            listOf(
                FolderState(
                    if (FolderAction.CREATE == folderAction)
                        FolderStateType.CREATE_ACTION
                    else
                        FolderStateType.RENAME_ACTION,
                    if (FolderAction.CREATE == folderAction)
                        FolderApiStatus.CREATE_CANCELLED
                    else
                        FolderApiStatus.RENAME_CANCELLED
                )
            )
        )
    }

    private fun handlePrimaryCtaClick(
        folderAction: FolderAction,
        folderNameTextField: IDSTextField,
        folderText: String,
        folderId: String?
    ) {

        if (FolderAction.CREATE == folderAction) {
            createFolder(folderNameTextField.getInputText().toString())
        } else {
            // Rename is only ever shown with a folder id, so the `!!` throws if the dialog was
            // opened for rename without one. The original name is passed so the rename handler can
            // compare it with the edited text.
            handleRename(folderText, folderNameTextField.getInputText().toString(), folderId!!)
        }
    }

    private fun getPrimaryCTAName(folderAction: FolderAction): String {
        return if (FolderAction.CREATE == folderAction) {
            getString(R.string.create_alert_dialog_btn)
        } else {
            getString(R.string.menu_rename).uppercase(Locale.getDefault())
        }
    }

    private fun getTitle(folderAction: FolderAction): String {
        return if (FolderAction.CREATE == folderAction) {
            getString(R.string.create_folder_alert_dialog_title)
        } else {
            getString(R.string.label_rename)
        }
    }

    open fun docListAdapter(): DocumentListAdapter {
        return DocumentListAdapter(
            widgetId = widgetIdKey,
            documentActionListener = this,
            folderActionListener = this,
            documentListFragment = this,
            isBatchActionRequired = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("batchActions")
                ?.let { (it as? List<*>)?.isNotEmpty() } ?: false,
            onLongClick = { _, _ ->
                handleLongClick()
            },
            onItemSelection = { source, isItemSelected ->
                handleItemSelection(source, isItemSelected)
            },
            breadcrumbsAdapterCallback = ::onDocumentDownloadClick
        )
    }

    private fun onDocumentDownloadClick(
        grantResults: IntArray,
        widgetId: String,
        source: Source,
        context: Context,
        url: String
    ) {
        // The item to download comes from the adapter rather than the `source` argument, and only
        // that item is checked for size. Large files skip the permission-result path entirely. A
        // missing item counts as not large and goes through the permission path.
        val documentDownloadingItem = documentListAdapter.getSourceForDocumentDownload()
        val isLargeFile = if (documentDownloadingItem != null) {
            viewModel.isLargeFile(documentDownloadingItem)
        } else {
            false
        }

        if (isLargeFile) {
            LoggerHelper.logDebug("Start Download...")
            if (documentDownloadingItem != null) {
                handleLargeFileDownload(documentDownloadingItem)
            } else {
                LoggerHelper.logError("Could not initiate download.Source cannot be null...")
            }
        } else {
            onPermissionResult(
                grantResults,
                widgetId,
                source,
                FLAG_DOCUMENT_LIST_COMPONENT,
                context,
                url
            )
        }
    }

    open fun handleLongClick() {
        LoggerHelper.logDebug("Selection mode enabled..")
        // Selection mode replaces the list header with the batch action sheet. The view model is
        // told about the mode change after the views have switched.
        binding.docListLayoutHeader.root.visibility = View.GONE
        binding.batchActionBottomSheet.root.visibility = View.VISIBLE
        viewModel.setBatchMode(true)
    }

    open fun handleItemSelection(source: Source, itemSelected: Boolean = false) {
        // Item selected
        if (!itemSelected) {
            viewModel.removeItemsFromBatchDeletion(source)
        } else {
            viewModel.setItemsForBatchDeletion(source)
        }
        val selectedItems = viewModel.getBatchItemsSize()
        with(binding.batchActionBottomSheet) {
            // deny batch delete if number of items are more than 5
            batchActionDeleteView.isEnabledWithAlpha(selectedItems <= 5)
            // The text is updated inside `post`, so the count is read again when the message runs
            // and reflects any selections made in between.
            itemsSelectedText.post {
                itemsSelectedText.text =
                    getString(R.string.label_delete_items_selected, viewModel.getBatchItemsSize())
            }
        }
        val batchActionList =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("batchActions") as? List<*>
        // Disable/Enable merge option
        if (batchActionList?.contains(BatchActions.MERGE) == true)
            view!!.findViewById<ImageView>(R.id.batchActionMergeView)
                ?.isEnabledWithAlpha(viewModel.shouldEnableMerge())
    }

    open fun breadcrumbsAdapter(): BreadcrumbsAdapter {
        return BreadcrumbsAdapter(this)
    }

    /***
     * Height in pixels to set in parent
     */
    fun widgetHeight():Int {
        try {
            with(binding) {
                // The height is computed only once the adapter exists. Before that, or if a view
                // lookup throws, the method returns 0.
                if (::documentListAdapter.isInitialized) {
                    val offset = breadcrumbs.height
                    val listHeight = docListLayoutHeader.root.height +
                            chipListContainer.root.height +
                            offset +
                            (if (::banner.isInitialized) banner.height else 0) +
                            (resources.getDimension(R.dimen.doc_list_item_height)
                                .toInt() * documentListAdapter.itemCount)
                    return listHeight
                }
            }
        }catch (exception:Exception){
            LoggerHelper.logError("Error on calling widgetHeight . Reason := ${exception.message}")
        }
        return 0
    }

    companion object {
        private const val FLAG_DOCUMENT_LIST_COMPONENT = "DocumentListWidget"
    }
}

package com.intuit.smartdocs.widgets

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.menu.MenuAdapter
import com.intuit.smartdocs.menu.SmartDocsMenuItem
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.smartdocs.views.DocAlertDialogFragment
import com.intuit.uicomponents.IDSBottomSheetDialog
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface
import java.io.Serializable
import kotlinx.coroutines.launch

class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener, RefreshPropListener {
    private lateinit var overflowMenuBottomSheet: IDSBottomSheetDialog

    lateinit var viewModel: DocumentListViewModel

    companion object {
        /**
         * The props are stored as a Serializable under "inputProps" and the sandbox as a binder
         * under "custom_sandbox", so both outlive fragment recreation through the arguments
         * bundle.
         */
        fun newInstance(initialProps: WidgetLoadInitialProperties?, sandbox: ISandbox): DocumentListWidget {
            val bundle = Bundle()
            bundle.putSerializable("inputProps", initialProps as Serializable?)
            bundle.putBinder("custom_sandbox", SandboxBinderWrapper(sandbox))
            val widget = DocumentListWidget()
            widget.arguments = bundle
            return widget
        }
    }

    /**
     * A null list means the plain share button was tapped and goes straight to the share consent
     * dialog; a non-null list builds the overflow bottom sheet.
     */
    private fun handleOverflowMenuClick(batchActions: List<BatchActions>?) {
        if (batchActions == null) {
            handleBatchShare()
            return
        }
        overflowMenuBottomSheet = IDSBottomSheetDialog(requireContext())
        overflowMenuBottomSheet.setContentView(R.layout.batch_menu_overflow)
        overflowMenuBottomSheet.findViewById<TextView>(R.id.overflowBottomSheetTitleTextView)?.text = getString(
            R.string.label_delete_items_selected,
            viewModel.getBatchItemsSize()
        )

        val inputs = SmartDocsStore.state(getWidgetIdKey())?.inputProps
        val share = inputs?.get("shareAttributes")

        // Every listed action gets an item with the same share-with-expert label and icon; only
        // its batchAction differs. Without ShareAttributes the sheet is never shown.
        if (share is ShareAttributes) {
            val menuList = mutableListOf<SmartDocsMenuItem>()
            batchActions.forEach {
                val shareWithExpert = SmartDocsMenuItem(
                    getString(R.string.label_share_with_expert),
                    R.drawable.ic_share_android,
                    batchAction = it
                )
                menuList.add(shareWithExpert)
            }

            val menuAdapter = MenuAdapter(menuList, { _, _, batchAction, _, _ ->
                batchAction?.let { it -> onBatchOverflowMenuActionSelected(it) }
            })
            val recyclerView = overflowMenuBottomSheet.findViewById<RecyclerView>(R.id.overflowMenuRecyclerView)
            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = menuAdapter
            } ?: run {
                LoggerHelper.logError("RecyclerView instance cannot be null")
            }
            // The sheet is shown even when the RecyclerView is missing, in which case it has no
            // menu items.
            overflowMenuBottomSheet.show()
        } else {
            LoggerHelper.logError("Menu list cannot be null!")
        }
    }

    // Handle batch actions from overFlow menu click listeners
    private fun onBatchOverflowMenuActionSelected(batchAction: BatchActions) {
        // Dismissing first assumes the sheet was created in handleOverflowMenuClick; this lateinit
        // property is set only there.
        overflowMenuBottomSheet.dismiss()
        when (batchAction) {
            BatchActions.SHARE_WITH_EXPERT -> handleBatchShare()
            BatchActions.DELETE -> lifecycleScope.launch {
                viewModel.deleteSelectedDocuments()
            }

            BatchActions.DOWNLOAD -> {
                // Intentionally left blank..
            }

            else -> {
                LoggerHelper.logError("Invalid batch action selected")
            }
        }
    }

    private fun handleBatchShare() {
        // The selected item count picks the plural form of both the consent title and description.
        val plurals = viewModel.getBatchItemsSize()
        ViewUtils.displayModalDialog(
            requireContext(),
            resources.getQuantityString(R.plurals.label_share_consent_description, plurals),
            getString(R.string.label_share_with_expert),
            {
                lifecycleScope.launch {
                    viewModel.handleBatchShareConsent(this@DocumentListWidget)
                }
            },
            IDSModalDialogInterface.CTAButtonOrientation.VERTICAL,
            title = resources.getQuantityString(R.plurals.label_share_consent_title, plurals)
        ) {
        }
    }

    private fun handleBatchActions() {
        val inputs = SmartDocsStore.state(getWidgetIdKey())?.inputProps
        // The cast is unchecked on element type; a value that is not a List gives null, which
        // hides delete and download and leaves the share and overflow visibility untouched.
        val batchActions = inputs?.get("batchActions") as? List<BatchActions>
        val isMergeEnabled = batchActions?.contains(BatchActions.MERGE) == true
        batchActions?.let {
            // More than three actions shows the overflow button and hides share with INVISIBLE, so
            // share keeps its layout space; three or fewer shows share and removes overflow with
            // GONE.
            if (it.size > 3) {
                binding.batchActionBottomSheet.batchOverflow.visibility = View.VISIBLE
                binding.batchActionBottomSheet.batchShare.visibility = View.INVISIBLE
            } else {
                binding.batchActionBottomSheet.batchShare.visibility = View.VISIBLE
                binding.batchActionBottomSheet.batchOverflow.visibility = View.GONE
            }
        }
        val shareAttributes = SmartDocsStore.state(getWidgetIdKey())?.inputProps?.get("shareAttributes")
        // Share is hidden whenever no ShareAttributes input is present, overriding the size-based
        // visibility set above.
        if (shareAttributes !is ShareAttributes) {
            binding.batchActionBottomSheet.batchShare.visibility = View.GONE
        }
        val isDeleteEnabled = batchActions?.contains(BatchActions.DELETE) ?: false
        binding.batchActionBottomSheet.batchActionDeleteView.visibility =
            if (isDeleteEnabled) View.VISIBLE else {
                View.GONE
            }
        // if DELETE Action is enabled configure listeners
        if (isDeleteEnabled) {
            binding.batchActionBottomSheet.batchOverflow.setOnClickListener {
                // The overflow menu gets the actions from index 2 on; with four actions [A, B, C,
                // D] it lists C and D. This listener is set only when the list holds DELETE.
                handleOverflowMenuClick(batchActions?.subList(2, batchActions.size))
            }
            binding.batchActionBottomSheet.batchShare.setOnClickListener {
                handleOverflowMenuClick(null)
            }
            binding.batchActionBottomSheet.batchActionDeleteView.setOnClickListener {
                val docAlertDialogFragment = DocAlertDialogFragment.newInstance(
                    getWidgetIdKey(),
                    getString(R.string.label_title_batch_delete, viewModel.getBatchItemsSize()),
                    getString(R.string.label_message_batch_delete, viewModel.getBatchItemsSize()),
                    getString(R.string.yes_alert_dialog_btn),
                    getString(R.string.cancel_alert_dialog_btn)
                )
                docAlertDialogFragment.show(parentFragmentManager, "docAlertDialogFragment")
                // A new observer is added on every delete tap and stays until the view lifecycle
                // ends, so one confirmation may be handled by every observer added so far.
                docListDialogViewModel._actionLiveData.observe(viewLifecycleOwner) { confirmed ->
                    if (confirmed == true) {
                        lifecycleScope.launch {
                            viewModel.deleteSelectedDocuments()
                        }
                    }
                    // The dialog is dismissed after any emitted value, whether the user confirmed
                    // or not.
                    docAlertDialogFragment.dismiss()
                }
            }
        }
        val isDownloadEnabled = batchActions?.contains(BatchActions.DOWNLOAD) ?: false
        binding.batchActionBottomSheet.batchActionDownloadView.visibility =
            if (isDownloadEnabled) View.VISIBLE else View.GONE
        if (isDownloadEnabled) {
            binding.batchActionBottomSheet.batchActionDownloadView.setOnClickListener {
                LoggerHelper.logDebug("Batch download initiated...")
                handleBatchDownload()
            }
        }
        if (isMergeEnabled) {
            binding.batchActionBottomSheet.batchActionMergeView.visibility = View.VISIBLE
            // The merge button is looked up on the fragment view rather than through binding; if
            // the view is null no click listener is attached.
            val mergeBtn = this.view?.findViewById<ImageView>(R.id.batchActionMergeView)
            if (mergeBtn != null) {
                mergeBtn.setOnClickListener {
                    handleMerge()
                }
            }
            // The listener is tied to the view lifecycle, so it is removed when the view is
            // destroyed and registered again on the next call.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "fragment_dismiss",
                this.viewLifecycleOwner
            ) { _, bundle ->
                handleMergeSuccess(bundle)
            }
        }
    }

}

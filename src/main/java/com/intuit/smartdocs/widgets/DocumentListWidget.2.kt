package com.intuit.smartdocs.widgets

import android.view.View
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.BreadcrumbsItem
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.ErrorResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.Hits
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.smartdocs.R
import com.intuit.smartdocs.adapters.BreadcrumbsAdapter
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.uicomponents.IDSSnackbar

class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener, RefreshPropListener {

    private var refreshListStartTime: Long = 0
    private var isDegraded: Boolean = false
    private lateinit var breadcrumbsAdapter: BreadcrumbsAdapter
    private var folderMetaData: Source? = null

    internal lateinit var viewModel: DocumentListViewModel

    private fun onFolderShared(){
        binding.sdDoclistProgressView.visibility = View.GONE
        IDSSnackbar().make(binding.smartdocsDocList,
            this.getString(R.string.message_your_folder_was_shared),
            5000
        ).show()
    }

    private fun onBatchDeletion(itemCount:Int){
        // Batch deletion leaves the selection mode before reporting the item count.
        switchToNormalMode()
        stopProgressView()
        val message =
            getString(R.string.label_message_batch_delete_successful, itemCount.toString())
        val snackbar = IDSSnackbar().make(binding.smartdocsDocList, message, 5000)
        snackbar.show()
    }

    private fun onFolderDeletion(folderName: String) {
        binding.sdDoclistProgressView.visibility = View.GONE
        IDSSnackbar().make(binding.smartdocsDocList,
            resources.getString(R.string.snackbar_delete_folder, folderName),
            5000).show()
        PerformanceHelper.sendEndInteractionDeleteFolder(CIStatus.SUCCESS)
    }

    private fun onFolderCreation(folderName: String) {
        binding.sdDoclistProgressView.visibility = View.GONE
        IDSSnackbar().make(binding.smartdocsDocList,
            resources.getString(R.string.snackbar_create_folder, folderName),
            5000).show()
        PerformanceHelper.sendEndInteractionCreateFolder(CIStatus.SUCCESS, false)
    }

    private fun displayList(esResponse: ESResponse) {

        // A non-null error with an empty message is treated as success and falls through to the
        // hits view. A non-null error with a null msg makes the !! throw.
        if (esResponse.error != null && esResponse.error?.msg?.length!! > 0) {
            PerformanceHelper.sendEndInteractionDocumentLoad(CIStatus.FAILURE, isDegraded)
            showErrorView(esResponse.error!!)
            return
        }
        PerformanceHelper.sendEndInteractionDocumentLoad(CIStatus.SUCCESS, isDegraded)
        // first() throws on an empty metadata hit list rather than yielding null. Breadcrumbs read
        // folderMetaData, so it must be set before showHitsView runs.
        folderMetaData = esResponse.metaData?.hits?.hits?.first()?._source

        showHitsView(esResponse.hits, esResponse.serverRefreshed, esResponse.isUserSearchResponse)
    }

    private fun updateProgressText() {

        // Elapsed time since the refresh began picks the message set: over 8 s uses set 3, over 4
        // s uses set 2, otherwise set 1. Example: 5,000 ms picks set 2.
        val timeElapsed = System.currentTimeMillis() - refreshListStartTime

        when {
            timeElapsed > 8_000 -> {
                resources.getStringArray(R.array.document_list_fetch_progress_message_3)
            }
            timeElapsed > 4_000 -> {
                resources.getStringArray(R.array.document_list_fetch_progress_message_2)
            }
            else -> {
                resources.getStringArray(R.array.document_list_fetch_progress_message_1)
            }
        }.let {
            // Each string array needs at least two entries, a title and a subtitle.
            binding.smartdocsProgressText.text = it[0]
            binding.smartdocsProgressSubtext.text = it[1]
        }
    }

    /**
     * Method to show the hitsObj received from ES.
     * It also checks and display fodler breadcrumb requirements.
     */
    private fun showHitsView(
        hitsObj: Hits?,
        scrollToTop: Boolean,
        isSearchResponse: Boolean = false
    ) {
        // The hard cast throws if the store has no builder for this widget.
        val esSearchRequestBuilder =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("esSearchRequestBuilder") as
                    ESSearchRequestBuilder
        val folderId = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderId") as? String
        if (shouldDisplayFolderBreadCrumbs(esSearchRequestBuilder, folderId, isSearchResponse)) {
            binding.breadcrumbs.visibility = View.VISIBLE
            val pathIds: List<String>? = folderMetaData?.organizationAttributes?.folderPathIds
            val pathName = folderMetaData?.organizationAttributes?.folderPath
            val split = pathName?.split("/")
            if (pathIds != null) {
                // If folderId is absent from pathIds, actualIndex stays -1; only a null folderId
                // with an AuthorizationAttributes config falls back to the "root" entry, otherwise
                // pathIds[actualIndex] throws.
                var actualIndex = pathIds.indexOf(folderId)
                val hasAuthZConfig =
                    SmartDocsStore.state(widgetIdKey)?.inputProps?.get("authZConfig") is AuthorizationAttributes
                if (actualIndex == -1 && folderId == null && hasAuthZConfig) {
                    actualIndex = pathIds.indexOf("root")
                }
                val breadcrumbsList = mutableListOf<BreadcrumbsItem?>()
                breadcrumbsList.add(
                    BreadcrumbsItem(
                        pathIds[actualIndex],
                        viewModel.baseFolderName
                            ?: this.getString(R.string.breadcrumbs_base_folder_name)
                    )
                )
                // Path segments are matched to pathIds by position, so folderPath split on "/"
                // must line up with folderPathIds. Example: ids [root, a, b] with path "Root/A/B"
                // and actualIndex 0 adds items for a and b. A shorter split makes split?.get(i)
                // throw, and a null split adds null items.
                for (i in actualIndex + 1 until pathIds.size) {
                    breadcrumbsList.add(
                        split?.get(i)
                            ?.let { BreadcrumbsItem(pathIds.get(i), it) }
                    )
                }
                // The current folder is always appended last and flagged true. The casts throw if
                // the folder metadata lacks an id or a name.
                breadcrumbsList.add(
                    BreadcrumbsItem(
                        folderMetaData?.systemAttributes?.id as String,
                        folderMetaData?.commonAttributes?.name as String,
                        true
                    )
                )
                // Scrolling waits for the submit callback so the last breadcrumb, the current
                // folder, is in the list before it is targeted.
                breadcrumbsAdapter.submitList(breadcrumbsList) {
                    binding.breadcrumbs.smoothScrollToPosition(breadcrumbsList.size - 1)
                }
            }
        } else {
            binding.breadcrumbs.visibility = View.GONE
        }

        // A null hits object and an empty list both count as no documents. Search results show the
        // empty-search layout, while plain listings show the no-docs view.
        if (hitsObj?.hits.isNullOrEmpty()) {
            binding.smartdocsDocListNodocs.visibility =
                if (!isSearchResponse) View.VISIBLE else View.GONE
            binding.emptySearchLayout.root.visibility = if (isSearchResponse) View.VISIBLE else View.GONE
            binding.smartdocsDocList.visibility = View.GONE

            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOCUMENTS_LOADED, mapOf(
                    "Count" to 0
                ), "widgetId"
            )

        } else {

            // The preview source list is only kept when preview navigation is on, so it can go
            // stale otherwise.
            val list = hitsObj?.hits!!.map { it._source }

            if(viewModel.isPreviewNavigationEnabled)
                viewModel.sourceList = list
            // The list is revealed only after the adapter applies the new items, so the previous
            // content isn't shown in between.
            documentListAdapter.submitList(list) {
                binding.smartdocsDocList.visibility = View.VISIBLE
                binding.smartdocsDocListNodocs.visibility = View.GONE
                binding.emptySearchLayout.root.visibility = View.GONE

            }

            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOCUMENTS_LOADED, mapOf(
                    "Count" to list.size
                ), "widgetId"
            )
        }
        // Both outcomes clear the error and progress views, because a previous failure or refresh
        // may have left them visible.
        binding.smartdocsDocListErrorLayout.visibility = View.GONE
        binding.smartdocsListProgress.visibility = View.GONE
    }

    private fun showErrorView(errorResponse: ErrorResponse) {
        binding.smartdocsDocListErrorLayout.visibility = View.VISIBLE
        // Code 501 is shown as incomplete indexing, and every other code as a generic fetch error.
        if (errorResponse.code == 501) {
            binding.smartdocsDocListErrorText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_process_incomplete,
                0,
                0
            )
            binding.smartdocsDocListErrorText.text =
                getString(R.string.doclist_indexing_error)
            binding.smartdocsDocListErrorSubtext.text =
                getString(R.string.doclist_indexing_error_action)
        } else {
            binding.smartdocsDocListErrorText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.sd_ic_error,
                0,
                0
            )
            binding.smartdocsDocListErrorText.text =
                getString(R.string.doclist_fetch_error)
            binding.smartdocsDocListErrorSubtext.text =
                getString(R.string.doclist_fetch_error_action)
        }


        binding.smartdocsDocList.visibility = View.GONE
        binding.smartdocsListProgress.visibility = View.GONE
        binding.smartdocsDocListNodocs.visibility = View.GONE
        binding.emptySearchLayout.root.visibility = View.GONE
        LoggerHelper.logError(
            "Error in listing document ${errorResponse.msg}",
            otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
        )
        // Analytics fire only when a message exists, but the log line above is written even when
        // it is null.
        errorResponse.msg?.let {
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_LOAD_FAILED, hashMapOf(
                    "Error" to it
                ), widgetIdKey
            )
        }
    }

}

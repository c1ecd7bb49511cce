package com.intuit.smartdocs.widgets

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationSubType
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.service.CreateFolderService
import com.intuit.fdp.android.documentservice.service.DeleteDocumentService
import com.intuit.fdp.android.documentservice.service.DeleteFolderService
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.extensions.getQueryTextChangeStateFlow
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

open class DocumentListWidget : SmartDocsBaseWidget(),
    DocumentActionListener, FolderActionListener,
    RefreshPropListener {

    lateinit var viewModel: DocumentListViewModel

    private var isSearchViewActive: Boolean = false

    private var isDegraded = false
    private var isSortEnabled = false

    /**
     * Open so another widget can supply its own CreateFolderService; throws IllegalStateException
     * when neither folderId nor authZ attributes are set.
     */
    open fun createFolderService(folderName: String): CreateFolderService {
        val authZConfig =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("authZConfig") as? AuthorizationAttributes
        val builder =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        val folderId = builder.folderId

        // A folder can be created if either a parent folderId or authZ attributes exist; fails
        // only when both are missing.
        if (folderId == null && authZConfig == null) {
            throw IllegalStateException("Could not create folder as authZ attributes & folderId is null..")
        }
        // A hard cast, so a missing isPci entry throws; this holds in every service factory below.
        val isPci =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        return CreateFolderService(
            folderId = folderId,
            folderName = folderName,
            widgetId = widgetIdKey,
            isPci = isPci
        )
    }

    private fun initSearchView() {
        // Holds the last query sent to startSearch; it lives only in this call, so each call of
        // initSearchView starts again from an empty query.
        var lastSearchQuery = ""
        lifecycleScope.launch {

            binding.docListLayoutHeader.documentSearchView.getQueryTextChangeStateFlow(lifecycle)
                .filter { query -> isSearchViewActive && query != lastSearchQuery }
                .collect { query ->
                    lastSearchQuery = query
                    startSearch(query)
                }
        }

        // Focus gained hides create-folder and sort; focus lost shows create-folder only when
        // inputProps has enableCreateFolder set to true.
        binding.docListLayoutHeader.documentSearchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            binding.docListLayoutHeader.createFolderButton.visibility =
                if (!hasFocus && (SmartDocsStore.state(widgetIdKey)?.inputProps?.get("enableCreateFolder") as? Boolean == true)) View.VISIBLE else View.GONE
            // The flow filter reads this flag, so typed text is only searched while the view has
            // focus.
            isSearchViewActive = hasFocus
           // Sort stays hidden while degraded, even if the view model enables sorting.
           binding.docListLayoutHeader.sortView.visibility =
                if (!hasFocus && !isDegraded && viewModel.isSortEnabled) View.VISIBLE else View.GONE
            if (!hasFocus) {
                // Submit document list filter change event
                submitEventCallback(
                    widgetIdKey = widgetIdKey,
                    widgetName = "DocumentListWidget",
                    eventType = SmartDocsEvents.EVENT_FILTER_CHANGE,
                    filterState = ""
                )
                // On losing focus the query text is cleared and the unfiltered list reloaded;
                // submitQuery is false, so no search is submitted for the cleared text.
                binding.docListLayoutHeader.documentSearchView.setQuery("", false)
                // A null query rather than an empty string marks the list as unfiltered for the
                // reload below.
                viewModel?.queryString = null
                viewModel.loadDocuments()
            }
        }
        // Runs once at setup to collapse the action view and keep the search field shown instead
        // of iconified.
        binding.docListLayoutHeader.documentSearchView.apply {
            onActionViewCollapsed()
            setIconifiedByDefault(false)
        }
    }

    private fun startSearch(searchQuery: String) {
        // The progress view is shown before the reload so the user sees the search running.
        binding.sdDoclistProgressView.visibility = View.VISIBLE
        viewModel?.queryString = searchQuery

        //Search.
        viewModel.loadDocuments()
    }

    /**
     * The UI work runs on the main thread through runOnUiThread; the delete event below is
     * submitted on the calling thread and may be sent before the snackbar appears.
     */
    private fun onDocumentDelete(doc: Source) {
        requireActivity().runOnUiThread(Runnable {
            val snackbar = Snackbar.make(
                binding.smartdocsDocList,
                R.string.document_delete_success,
                5000
            )
            snackbar.show()
            PerformanceHelper.actionEndList(
                "DeleteDocument",
                CIStatus.SUCCESS,
                false
            )
            PerformanceHelper.sendEndInteractionDocumentDelete(
                CIStatus.SUCCESS,
                false
            )
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOC_DELETED,
                widgetIdKey = widgetIdKey
            )
        })
        // Submit document delete event
        val documentState = DocumentState(
            DocumentStateType.DELETE_ACTION,
            doc.sourceName,
            DocumentApiStatus.DELETE_DONE,
            null,
            null,
            doc.systemAttributes?.id
        )
        submitEventCallback(
            widgetIdKey = widgetIdKey,
            widgetName = "DocumentListWidget",
            eventType = SmartDocsEvents.EVENT_DOCUMENT_DELETE,
            actionList = listOf(documentState)
        )
    }

    open fun deleteFolderService(source: Source): DeleteFolderService {
        val isPci =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        return DeleteFolderService(
            folderId = source.systemAttributes?.id.toString(),
            isPci = isPci,
            widgetId = widgetIdKey
        )
    }

    open fun deleteDocumentService(source: Source): DeleteDocumentService {
        val isPci =
            SmartDocsStore.state(widgetIdKey)?.inputProps?.get("isPci") as Boolean
        return DeleteDocumentService(
            isPci = isPci,
            widgetId = widgetIdKey
        )
    }

    /**
     * Starts both performance timers before the id check, so a source without an id logs an error
     * and leaves those timers with no end call.
     */
    fun deleteDocument(source: Source) {
        val service = deleteDocumentService(source)
        PerformanceHelper.actionStartList("DeleteDocument")
        PerformanceHelper.sendStartInteractionDocumentDelete()
        // The id is read again inside the callbacks so each event reports the same id the delete
        // request used.
        source.systemAttributes?.id?.let { id ->
            service.deleteDocument(object : IDocSvcStatusReceiver {
                override fun apiProgress(documentApiState: DocumentApiState) {
                    when (documentApiState.documentApiStatus) {
                        DocumentApiStatus.DELETE_ERROR -> {
                            // Failure work runs on the main thread because this callback may come
                            // from a worker thread.
                            requireActivity().runOnUiThread {
                                binding.sdDoclistProgressView.visibility = View.GONE
                                Toast.makeText(
                                    context,
                                    R.string.delete_failure,
                                    Toast.LENGTH_SHORT
                                ).show()
                                LoggerHelper.logError(
                                    "Error in deleting document ${documentApiState.error}",
                                    otherInfo(DocumentListWidget::class.java.name, widgetIdKey)
                                )
                                // Ends the timers started at the top of deleteDocument, with
                                // FAILURE status.
                                PerformanceHelper.actionEndList(
                                    "DeleteDocument",
                                    CIStatus.FAILURE,
                                    false
                                )
                                PerformanceHelper.sendEndInteractionDocumentDelete(
                                    CIStatus.FAILURE,
                                    false
                                )
                                AnalyticsHelper.trackAnalyticsEvent(
                                    AnalyticsHelper.LIST_WIDGET_DOC_DELETION_FAILED,
                                    mapOf("Error" to (documentApiState.error ?: "")),
                                    widgetIdKey
                                )
                                // Submit document delete event
                                val documentState = DocumentState(
                                    DocumentStateType.DELETE_ACTION,
                                    source.sourceName,
                                    DocumentApiStatus.DELETE_ERROR,
                                    null,
                                    documentApiState.error,
                                    source.systemAttributes?.id
                                )
                                submitEventCallback(
                                    widgetIdKey = widgetIdKey,
                                    widgetName = "DocumentListWidget",
                                    eventType = SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                    actionList = listOf(documentState)
                                )
                            }
                        }
                        // Success is not shown here; the RTI poll runs first and the item is
                        // marked for deletion in the view model, both posted to the main looper.
                        DocumentApiStatus.DELETE_DONE -> {
                            val handler = Handler(Looper.getMainLooper())
                            handler.post(Runnable {
                                source.systemAttributes?.id?.let {
                                    pollForRtiValidation(
                                        RtiValidation(
                                            RtiValidationType.DELETE,
                                            RtiValidationSubType.DeleteDocument(it),
                                            RtiValidationData(listOf(it))
                                        )
                                    )
                                    // Called only when the id is non-null, right after polling
                                    // starts for the same id.
                                    viewModel?.setItemForDeletion(source)
                                }
                            })

                        }
                        DocumentApiStatus.DELETE_STARTED -> {
                            // The view is touched here with no main-thread hop, unlike the error
                            // branch, so this relies on DELETE_STARTED arriving on the main
                            // thread.
                            binding.sdDoclistProgressView.visibility = View.VISIBLE
                            // Submit document delete event
                            val documentState = DocumentState(
                                DocumentStateType.DELETE_ACTION,
                                source.sourceName,
                                DocumentApiStatus.DELETE_STARTED,
                                null,
                                null,
                                source.systemAttributes?.id
                            )
                            submitEventCallback(
                                widgetIdKey = widgetIdKey,
                                widgetName = "DocumentListWidget",
                                eventType = SmartDocsEvents.EVENT_DOCUMENT_DELETE,
                                actionList = listOf(documentState)
                            )
                        }
                        else -> {}
                    }
                }
            }, id)
        } ?: run {
            LoggerHelper.logError("Document ID not found while deleting the document...")
        }
    }

}

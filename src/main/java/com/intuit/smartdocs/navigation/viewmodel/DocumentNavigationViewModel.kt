/*
 * Holds a widget's list of preview entries and fills in their search metadata on demand.
 * fetchDocumentsMetaData collects the document ids and calls the search service with a PCI flag
 * from the widget's store state. It copies matching Sources back into the same entry objects and
 * publishes the list through a new LiveData. invalidateSource replaces the held list with a
 * filtered copy, and onCleared cancels the job saved by the fetch.
 */
package com.intuit.smartdocs.navigation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse
import com.intuit.fdp.android.documentservice.model.fetchdocument.DocMetadataRequest
import com.intuit.fdp.android.documentservice.service.ESSearchServiceApi
import com.intuit.fdp.android.documentservice.utils.ISearchResponseCallback
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DocumentNavigationViewModel(
    private val widgetId: String,
    internal var previewDataList: List<PreviewDocumentData>,
    private val esSearchServiceApi: ESSearchServiceApi,
): ViewModel() {
    private var searchJob: Job? = null

    /**
     * This is computed once at construction, so later source updates or invalidateSource calls do
     * not change it; an empty list also yields true.
     */
    private val isSourceNull: Boolean = previewDataList.all {
        it.source == null
    }

    internal fun shouldFetchMetadata(): Boolean = isSourceNull

    internal fun fetchDocumentsMetaData(): LiveData<UiState<List<PreviewDocumentData>>> {
        val documentsMetadataLiveData =
            MutableLiveData<UiState<List<PreviewDocumentData>>>()
        // Each call returns its own LiveData. Loading is set with value inside viewModelScope,
        // while the callback uses postValue, which may be called from any thread.
        viewModelScope.launch {
            documentsMetadataLiveData.value = UiState.Loading
            // Entries without a docId are skipped, so the request can hold fewer ids than the list
            // has entries.
            val docIds = previewDataList.mapNotNull {
                it.docId
            }
            val inputPropsMap = SmartDocsStore.state(widgetId)?.inputProps
            val isPciDoc = inputPropsMap?.get("isPci") as Boolean
            searchJob = esSearchServiceApi.search(object : ISearchResponseCallback {
                override fun searchResponseReceived(esResponse: ESResponse) {
                    esResponse.error?.let { error ->
                        LoggerHelper.logError("Error while fetching metatadata:- ${error.msg} ")
                        documentsMetadataLiveData.postValue(UiState.Error<Nothing>(error.msg))
                    } ?: run {
                        val sourceList = esResponse.hits?.hits?.map { it._source }
                        sourceList?.let { sources ->
                            previewDataList.forEachIndexed { index, previewDocumentData ->
                                val docId = previewDataList[index].docId
                                // Entries are matched by the Source's systemAttributes id. For
                                // example, with entries a and b and hits holding only b, entry b
                                // gets its Source and entry a keeps whatever source it had.
                                val currIndex =
                                    sources.indexOfFirst { it?.systemAttributes?.id == docId }
                                if (currIndex != -1) {
                                    previewDocumentData.source = sources[currIndex]
                                }
                            }
                            // An empty hits list still reaches this line and reports Success with
                            // the entries unchanged; only a missing hits object gives the error
                            // below.
                            documentsMetadataLiveData.postValue(UiState.Success(previewDataList))
                        }
                            ?: run {
                                LoggerHelper.logWarn("No records found..")
                                documentsMetadataLiveData.postValue(UiState.Error<Nothing>("No records found..."))
                            }
                    }
                }
            }
                ,
                docMetadataRequest = DocMetadataRequest(docIds, isPciDoc)
            )
        }
        return documentsMetadataLiveData
    }

    // Clears the current page flag and drops every entry whose source id matches the given document id
    internal fun invalidateSource(docId: String): List<PreviewDocumentData> {
        val updatedList = previewDataList.toMutableList()
        // Only the first current-page entry is cleared. toMutableList copies the list but not its
        // entries, so the change lands on the shared entry object.
        updatedList.firstOrNull { it.isCurrentPage }?.isCurrentPage = false
        updatedList.removeIf { it.source?.systemAttributes?.id == docId }
        previewDataList = updatedList
        return updatedList
    }

    override fun onCleared() {
        // searchJob is assigned only after search returns inside the coroutine, so it may still be
        // null here.
        searchJob?.cancel()
        super.onCleared()
    }

    class DocumentNavigationViewModelFactory(
        val widgetId: String,
        private val previewDataList: List<PreviewDocumentData>,
        private val esSearchServiceApi: ESSearchServiceApi,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored; the cast holds only when a DocumentNavigationViewModel is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DocumentNavigationViewModel(widgetId, previewDataList, esSearchServiceApi) as T
        }
    }

}

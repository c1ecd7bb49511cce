/*
 * Builds default merge settings from the selected sources, sends them to the repository as a merge
 * request, and reports the job result as UI state. On construction, init fills a
 * MergedDocumentModel from the first source's name and document type, orientations[0] and
 * pageSize[2]. getMergedDocumentData returns that same object, and constructDocumentMergeEntity
 * reads it later. mergeDocuments runs a coroutine that builds the request from the model at that
 * moment and maps each repository result onto a LiveData created for that call. The folder ID
 * comes from the widget's shared SmartDocsStore state.
 */
package com.intuit.smartdocs.batchactions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.batchactions.model.MergedDocumentModel
import com.intuit.smartdocs.batchactions.network.model.Document
import com.intuit.smartdocs.batchactions.network.model.DocumentMergeEntity
import com.intuit.smartdocs.batchactions.network.repository.DocumentMergeRepository
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState

import java.util.Locale

import kotlinx.coroutines.launch

open class DocumentMergeViewModel(private val widgetId: String, private val documentMergeRepository: DocumentMergeRepository,
                                  private val sourceList : List<Source>, private val orientations: List<String>,
                                  private val pageSize : List<String>) : ViewModel() {

    /**
     * The default picks are list indexes, so orientations needs at least one entry and pageSize at
     * least three, or init throws IndexOutOfBoundsException.
     */
    companion object {
        private const val INDEX_DEFAULT_ORIENTATION = 0
        private const val INDEX_DEFAULT_PAGE_SIZE = 2
    }

    private val mergeDocumentData : MergedDocumentModel
    init {
        val pageSizeName = pageSize[INDEX_DEFAULT_PAGE_SIZE].lowercase()
        // keep only the part after the first space, if there is one
        val pageSize = if(pageSizeName.split(" ").size > 1) pageSizeName.split(" ")[1] else pageSizeName
        // pageSizeInfo pairs the lowercased token after the first space with the original label.
        // For example, "US Letter" gives ("letter", "US Letter") and "A4" gives ("a4", "A4").
        // documentTypeInfo starts with the first source's type in both slots.
        mergeDocumentData = MergedDocumentModel(
            documentList = sourceList as MutableList<Source>,
            documentName = getMergedDocumentName(),
            documentDescription = null,
            orientation = orientations[INDEX_DEFAULT_ORIENTATION],
            pageSizeInfo = Pair(pageSize, this.pageSize[INDEX_DEFAULT_PAGE_SIZE]),
            documentTypeInfo = Pair(getMergedDocumentType(), getMergedDocumentType())
        )
    }

    open fun getMergedDocumentData() = mergeDocumentData

    /**
     * Cuts the first source's name at its first dot, so "scan.final.pdf" becomes "scan" followed
     * by "_merged_" and the current epoch milliseconds. Because init calls this, a missing name
     * makes construction fail.
     */
    private fun getMergedDocumentName() : String {
        return sourceList[0].commonAttributes?.name?.let {
            val index = it.indexOf(".")
            val extensionIndex = if(index == -1) it.length else index
            val nameWithoutExtension = it.substring(0, extensionIndex)
            "${nameWithoutExtension}_merged_${System.currentTimeMillis()}"
        } ?: throw IllegalStateException("CommonAttribute must have file name")
    }

    fun getMergedDocumentType(): String {
        // The !! throws NullPointerException when commonAttributes or documentType is null, and
        // init calls this twice.
        return sourceList[0].commonAttributes?.documentType!!
    }

    internal fun mergeDocuments(): LiveData<UiState<String>> {
        // Starts as Loading, and every call returns a fresh LiveData, so observers must use the
        // instance this call returns.
        val mergeDocumentsMutableLiveData = MutableLiveData<UiState<String>>(UiState.Loading)
        viewModelScope.launch {
            val documentMergeEntity = constructDocumentMergeEntity()
            documentMergeRepository.mergeDocuments(documentMergeEntity).collect {
                // errMsg wins over jobStatus. A result with any status other than COMPLETED or
                // FAILED leaves the current value unchanged.
                if (it.errMsg != null) {
                    mergeDocumentsMutableLiveData.value = UiState.Error<Nothing>(it.errMsg, it.code)
                } else if (it.jobStatus == "COMPLETED") {
                    // Only the first output document's ID is used. The let yields null when the
                    // documents list or that ID is missing, which leads to the error below.
                    val out = it.documents?.get(0)?.id?.let { outputFileId ->
                        mergeDocumentsMutableLiveData.value = UiState.Success(outputFileId)
                    }

                    if (out == null) {
                        mergeDocumentsMutableLiveData.value = UiState.Error<Nothing>("Merged document ID not found!")
                    }
                } else if (it.jobStatus == "FAILED") {
                    // FAILED jobs report errorMessage, a different field from the errMsg checked
                    // above.
                    mergeDocumentsMutableLiveData.value = UiState.Error<Nothing>(it.errorMessage)
                }
            }
        }

        return mergeDocumentsMutableLiveData
    }

    private fun constructDocumentMergeEntity() : DocumentMergeEntity{
        val documentList = arrayListOf<Document>()
        // Each source becomes one Document keyed by its system ID. The !! throws if any source has
        // no ID.
        mergeDocumentData.documentList.forEach { source ->
            val documentEntity =
                Document(source.systemAttributes?.id!!)
            documentList.add(documentEntity)
        }

        val documentTypeInfo = mergeDocumentData.documentTypeInfo.first
        val documentName = mergeDocumentData.documentName + ".pdf"
        val documentDescription = mergeDocumentData.documentDescription
        // Lowercased with the default locale before it is sent.
        val orientation = mergeDocumentData.orientation.lowercase(Locale.getDefault())
        val pageSize = mergeDocumentData.pageSizeInfo.first
        val isSearchable = mergeDocumentData.retainOriginalSize
        // Null when the widget has no store state, no inputProps, or a folderId that is not a
        // String.
        val folderId = SmartDocsStore.state(widgetId)?.inputProps?.get("folderId") as? String

        // Arguments are positional, so their order must match DocumentMergeEntity's constructor
        // parameters.
        return DocumentMergeEntity(
            documentList, documentTypeInfo, documentName, documentDescription, orientation, pageSize, folderId, isSearchable)
    }

    fun deleteContentsFromCache() {
        documentMergeRepository.deleteContentsFromCache()
    }
}

/*
 * Decides which chat-history layout a message payload should show and publishes that choice, its
 * documents and its note through a state flow, while per-document flows hold thumbnail results
 * loaded on demand. initData sorts documents by upload status and, if any are still uploading past
 * the configured expiry, rewrites the stored message with those documents marked failed.
 * getThumbnailInfo starts at most one concurrent fetch per document, and a set of in-flight ids
 * keeps it from running twice.
 */
package com.intuit.chatactionbutton.chathistoryview.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.intuit.chatactionbutton.chathistoryview.model.ChatHistoryViewType
import com.intuit.chatactionbutton.chathistoryview.model.ChatHistoryViewTypeData
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.ThumbnailInfoResponseEntity
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewDocumentEntity
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity
import com.intuit.chatactionbutton.domain.entity.thumbnail.ThumbnailInfoEntity
import com.intuit.chatactionbutton.domain.utils.UseCaseGenerator
import com.intuit.chatactionbutton.preview.modal.UploadStatus
import com.intuit.chatactionbutton.uploadmanager.DocumentUploadManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class ChatHistoryViewModel: ViewModel() {
    /**
     * Stays null until initData runs, so a collector must treat null as "nothing to show yet".
     */
    private val _mChatHistoryViewType =
        MutableStateFlow<ChatHistoryViewTypeData?>(null)
    val mChatHistoryViewType: MutableStateFlow<ChatHistoryViewTypeData?> = _mChatHistoryViewType
    /**
     * Keyed by document id; a flow is added on a document's first thumbnail request and never
     * removed.
     */
    private val _mThumbnailInfo =
        mutableMapOf<String, MutableStateFlow<ThumbnailInfoResponseEntity?>>()
    val mThumbnailInfo = _mThumbnailInfo
    /**
     * Holds only the ids whose fetch coroutine has not yet finished.
     */
    private val _mThumbnailFetching = mutableSetOf<String>()

    fun initData(
        context: Context,
        iceEventId: String,
        metadataEntity: ChatHistoryViewMetadataEntity
    ) {
        val uploadedDocsCount = metadataEntity.docs.size
        val chatHistoryViewTypeData = ChatHistoryViewTypeData()
        //Handle Deleted-Use cases
        if (uploadedDocsCount == 0) {
            chatHistoryViewTypeData.viewType =
                if (metadataEntity.count == 1) ChatHistoryViewType.SINGLE_DOCUMENT_DELETED else ChatHistoryViewType.MULTI_DOCUMENTS_DELETED
        } else {
            //Handle Uploaded/Uploading/Failed Use cases
            // Group the payload's documents by upload status.
            val uploadedData = metadataEntity.docs.groupBy { it.status }
            // Uploading documents come first, then uploaded ones; failed documents and any other
            // status are left out of the displayed list.
            val docsList =
                arrayListOf<ChatHistoryViewDocumentEntity>()
            uploadedData[UploadStatus.UPLOADING.value]?.let {
                docsList.addAll(it)
            }
            uploadedData[UploadStatus.UPLOADED.value]?.let {
                docsList.addAll(it)
            }

            val totalDocsCount = docsList.size
            // For example, a payload whose only documents have failed has no uploading or uploaded
            // ones, so it falls through to UNABLE_TO_LOAD.
            if (totalDocsCount == 0) {
                chatHistoryViewTypeData.viewType = ChatHistoryViewType.UNABLE_TO_LOAD
            } else {
                chatHistoryViewTypeData.viewType =
                    if (totalDocsCount == 1) ChatHistoryViewType.SINGLE_DOCUMENT_UPLOADED else ChatHistoryViewType.MULTI_DOCUMENTS_UPLOADED
                chatHistoryViewTypeData.note = metadataEntity.note
                chatHistoryViewTypeData.docsList = docsList
                chatHistoryViewTypeData.totalDocCount = totalDocsCount
                // The expiry rewrite runs only while some document still reports uploading, and it
                // does not change the view already chosen here.
                if (uploadedData[UploadStatus.UPLOADING.value]?.isNotEmpty() == true) {
                    checkIfUploadingExpiredAndUpdateICE(
                        context = context,
                        iceEventId,
                        metadataEntity
                    )
                }
            }
        }
        // Set once, after every branch, so the whole result replaces any earlier value in one
        // emission.
        mChatHistoryViewType.value = chatHistoryViewTypeData
    }


    private fun checkIfUploadingExpiredAndUpdateICE(
        context: Context,
        iceEventId: String,
        metadataEntity: ChatHistoryViewMetadataEntity
    ) {
        Timber.d("Checking if uploading expired uploadTime = ${metadataEntity.sessionId} and metadata $metadataEntity")
        viewModelScope.launch {
            // sessionId is used as a start time in milliseconds since the epoch.
            if (hasMessageExpired(metadataEntity.sessionId)) {
                Timber.d("Message expired for ICE event $iceEventId")
                val updatedDocs = updateDocumentStatus(metadataEntity.docs)
                val updatedMetadataDocs = metadataEntity.copy(docs = updatedDocs)
                Timber.d("Updated metadata: $updatedMetadataDocs")
                // The stored message is replaced with the Gson JSON of the copied metadata, in
                // which only the uploading documents have changed.
                DocumentUploadManager.getInstance(context).updateIceMessage(
                    iceEventId,
                    Gson().toJson(updatedMetadataDocs)
                )
            }
        }
    }


    private fun hasMessageExpired(sessionId: Long): Boolean {
        // The comparison is strict: with an expiry of 60000 ms, an elapsed 60000 ms is not expired
        // but 60001 ms is.
        return (System.currentTimeMillis() - sessionId) > ChatActionConfiguration.uploadingMessageExpiryTimeInMs
    }

    /**
     * Keeps the order of the documents and returns every document whose status is not uploading
     * unchanged.
     */
    private fun updateDocumentStatus(documents: List<ChatHistoryViewDocumentEntity>): List<ChatHistoryViewDocumentEntity> {
        return documents.map { document ->
            if (document.status == UploadStatus.UPLOADING.value) {
                document.copy(status = UploadStatus.FAILED.value)
            } else {
                document
            }
        }
    }

    fun getThumbnailInfo(docId: String) {
        // A fetch starts only while no result is stored and no fetch for the document is running.
        if (_mThumbnailInfo[docId]?.value == null && _mThumbnailFetching.add(docId)) {
            // The placeholder flow lets the UI collect before a result arrives; after a fetch that
            // produced no result, the existing flow is reused.
            _mThumbnailInfo.getOrPut(docId) { MutableStateFlow(null) }
            // On completion, whether it succeeds, fails or is cancelled, the id leaves the
            // in-flight set, so a later call can retry while the value is still null.
            viewModelScope.launch {
                val useCase = UseCaseGenerator.getThumbnailUseCase()
                useCase.execute(
                    ThumbnailInfoEntity(
                        docId = docId,
                        isPci = ChatActionConfiguration.isPci
                    )
                ).collectLatest {
                    // Non-success states leave the flow's value null, which keeps the document
                    // eligible for another fetch.
                    when (it) {
                        is UiState.Success<*> -> {
                            val thumbnailResponse = it.response as ThumbnailInfoResponseEntity
                            _mThumbnailInfo[docId]?.value = thumbnailResponse
                        }

                        else -> {
                            // Ignore
                        }
                    }
                }
            }.invokeOnCompletion { _mThumbnailFetching.remove(docId) }
        }
    }

}

/*
 * Drives the preview of documents already uploaded to a chat. setData turns the history metadata
 * into a list of uploaded documents and gives each docId its own state flow, which the UI
 * observes. Document bytes and thumbnail info are fetched lazily per docId through use-case flows
 * launched in viewModelScope, and each result is copied back into that docId's flow. Deletion runs
 * through a dialog flag and then the delete use case; on success the document is dropped from the
 * list, the map and the stored metadata, and the trimmed metadata is published. setData must run
 * first, because the fetch and delete entry points ignore docIds that are not in the map.
 */
package com.intuit.chatactionbutton.preview.viewModel

import androidx.lifecycle.viewModelScope
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.GetDocumentEntity
import com.intuit.chatactionbutton.domain.entity.ThumbnailInfoResponseEntity
import com.intuit.chatactionbutton.domain.entity.deleteDocument.DeleteDocumentRequestEntity
import com.intuit.chatactionbutton.domain.entity.getDocument.GetDocumentRequestEntity
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity
import com.intuit.chatactionbutton.domain.entity.thumbnail.ThumbnailInfoEntity
import com.intuit.chatactionbutton.domain.use_cases.DeleteDocumentUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetDocumentUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetThumbnailInfoUseCase
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.event.RemoteDocumentFetchStatus
import com.intuit.chatactionbutton.preview.event.RemoteUIData
import com.intuit.chatactionbutton.preview.event.SnackBarState
import com.intuit.chatactionbutton.preview.modal.DocumentDetails
import com.intuit.chatactionbutton.preview.modal.UploadStatus
import com.intuit.chatactionbutton.util.getFileTypeFromName
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class RemoteDocumentPreviewViewModel @Inject constructor(
    private val mGetDocumentUseCase: GetDocumentUseCase,
    private val mDeleteDocumentUseCase: DeleteDocumentUseCase,
    private val mThumbnailInfoUseCase: GetThumbnailInfoUseCase
) : DocumentPreviewBaseViewModel(PreviewType.REMOTE) {

    /**
     * Source for the trimmed copy built after a delete; it is replaced by that copy after each
     * successful delete.
     */
    private var mChatHistoryViewMetadata: ChatHistoryViewMetadataEntity? = null

    /**
     * Keys are added only by initRemoteUiData and removed only after a successful delete; the
     * public map view is read-only, but its flows can still be written.
     */
    private val _mRemoteDocData: MutableMap<String, MutableStateFlow<RemoteUIData>> = mutableMapOf()
    val mRemoteDocData: Map<String, MutableStateFlow<RemoteUIData>> = _mRemoteDocData

    private val _mShowDeleteDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val mShowDeleteDialog = _mShowDeleteDialog

    /**
     * Stays null until the first successful delete; after that it holds the metadata without the
     * deleted document.
     */
    private val _onDocumentDeletedAtRemote: MutableStateFlow<ChatHistoryViewMetadataEntity?> =
        MutableStateFlow(null)
    val onDocumentDeletedAtRemote = _onDocumentDeletedAtRemote

    private val _mSnackBarState: MutableStateFlow<SnackBarState> = MutableStateFlow(SnackBarState.Idle)
    val mSnackBarState = _mSnackBarState

    /**
     * A null argument stores null metadata but leaves the document list and the per-doc flows as
     * they were.
     */
    fun setData(chatHistoryViewData: ChatHistoryViewMetadataEntity?) {
        mChatHistoryViewMetadata = chatHistoryViewData

        generateDocumentDetailListFromHistoryData(chatHistoryViewData)?.let {
            _mDocumentDetailsList.value = it.toMutableList()
            initRemoteUiData()
        }
    }

    /**
     * Keeps only docs whose status equals UPLOADED's value; for example, three docs with two
     * uploaded yield a list of two, and a count of 2 is logged.
     */
    private fun generateDocumentDetailListFromHistoryData(previewData: ChatHistoryViewMetadataEntity?): List<DocumentDetails>? {
        previewData?.let { chatHistoryViewMetadata ->
            val documentDetailList: MutableList<DocumentDetails> = mutableListOf()
            chatHistoryViewMetadata.docs.forEach { doc ->
                when (doc.status) {
                    UploadStatus.UPLOADED.value -> {
                        val docId = doc.docId
                        val fileType = getFileTypeFromName(doc.name)
                        val fileName = doc.name
                        documentDetailList.add(
                            DocumentDetails(
                                fileName = fileName,
                                fileType = fileType,
                                docId = docId
                            )
                        )
                    }
                }
            }
            val count = documentDetailList.size
            // A null docId or file type is logged as an empty string, so the logged lists keep the
            // same length as the count.
            val docId = documentDetailList.map { it.docId.orEmpty() }
            val fileExtension = documentDetailList.map { it.fileType.orEmpty() }
            mLogging.logRemotePreviewData(
                noOfDocs = count,
                docIdList = docId,
                fileTypeList = fileExtension
            )
            return documentDetailList
        }
        return null
    }

    /**
     * Documents without a docId get no flow, so they can never be fetched or deleted; existing
     * entries are not cleared, and a repeated docId gets a fresh flow.
     */
    private fun initRemoteUiData() {
        _mDocumentDetailsList.value?.let { documentDetailsList ->
            documentDetailsList.forEach { doc ->
                doc.docId?.let {
                    _mRemoteDocData[it] = MutableStateFlow(RemoteUIData())
                }
            }
        }
    }

    /**
     * A fetch starts only while the status is null; PROGRESS, SUCCESS and FAILURE all block it, so
     * a failed fetch is not retried through this method.
     */
    fun getDocumentData(docId: String, isImageFile: Boolean = false) {
        if (!_mRemoteDocData.containsKey(docId))
            return

        _mRemoteDocData[docId]?.let { remoteUIData ->
            if (remoteUIData.value.remoteDocumentFetchStatus == null)
                fetchDataFromRemoteServer(docId, isImageFile)
        }
    }

    private fun fetchDataFromRemoteServer(docId: String, isImageFile: Boolean = false) {
        _mRemoteDocData[docId]?.let {
            // PROGRESS is set before the coroutine launches, so a second getDocumentData call for
            // the same docId already sees a non-null status and does not start another request.
            it.value = it.value.copy(remoteDocumentFetchStatus = RemoteDocumentFetchStatus.PROGRESS)
        }

        // Thumbnail events are logged only when isImageFile is false; the fetch itself is the same
        // either way.
        if (!isImageFile) {
            mLogging.logRemoteThumbnailFetchStarted(docId)
        }

        val getDocRequestObj = GetDocumentRequestEntity(
            docId = docId, ChatActionConfiguration.sessionId
        )

        viewModelScope.launch {
            // Loading emissions are ignored; only Error and Success change this docId's state.
            mGetDocumentUseCase.execute(getDocRequestObj).collectLatest { responseState ->
                when (responseState) {
                    is UiState.Error -> {
                        // The lookup repeats inside the coroutine, so a docId removed by a delete
                        // meanwhile is skipped instead of re-added.
                        _mRemoteDocData[docId]?.let {
                            it.value = it.value.copy(
                                remoteDocumentFetchStatus = RemoteDocumentFetchStatus.FAILURE,
                                apiStatusCode = responseState.error.statusCode
                            )
                        }
                        mLogging.logRemotePreviewFailedToLoad("${responseState.error.message} : ${responseState.error.statusCode}")
                        if (!isImageFile) {
                            mLogging.logRemoteThumbnailFetchFailed(
                                docId = docId,
                                error = "${responseState.error.message} : ${responseState.error.statusCode}"
                            )
                        }
                    }

                    is UiState.Success<*> -> {
                        _mRemoteDocData[docId]?.let {
                            // The Success payload is cast to GetDocumentEntity, and its data
                            // becomes the bytes the preview shows.
                            it.value = it.value.copy(
                                byteArray = (responseState.response as GetDocumentEntity).data,
                                remoteDocumentFetchStatus = RemoteDocumentFetchStatus.SUCCESS
                            )
                        }
                        mLogging.logRemotePreviewShown()
                        if (!isImageFile) {
                            mLogging.logRemoteThumbnailFetchSuccess(docId)
                        }
                    }
                    is UiState.Loading -> {}
                }
            }
        }
    }

    /**
     * The index is not used; this only opens the confirm dialog, and the real delete happens in
     * deleteDocFromRemoteServer.
     */
    override fun deleteItem(index: Int) {
        setDeleteDialogState(true)
    }

    /**
     * Left empty here, so each setDeleteButtonState call in the delete flow has no effect in this
     * class.
     */
    override fun setDeleteButtonState() {
    }

    /**
     * Returns silently for a null docId or one that is not in the map.
     */
    fun deleteDocFromRemoteServer(docId: String?, fileName: String) {
        if (docId == null)
            return
        if (!_mRemoteDocData.containsKey(docId))
            return

        viewModelScope.launch {
            _mRemoteDocData[docId]?.let {
                // Clears a flag left by an earlier failed attempt, so a retry starts from a
                // non-failed state.
                it.value = it.value.copy(isDeleteFailed = false)
            }
            setDeleteButtonState()

            val deleteDocRequestObj = DeleteDocumentRequestEntity(
                docId = docId,
                ChatActionConfiguration.sessionId
            )
            mDeleteDocumentUseCase.execute(deleteDocRequestObj).collectLatest { responseState ->
                when (responseState) {
                    is UiState.Error -> {
                        mBeaconing.beaconDeleteDocumentPostUpload(BeaconingAnalyticsConstants.UiObjectDetail.FAILURE.value)
                        _mRemoteDocData[docId]?.let {
                            it.value = it.value.copy(isDeleteFailed = true)
                        }
                        setDeleteButtonState()
                        // On failure the document stays in the list and map, and the snackbar
                        // names the file.
                        _mSnackBarState.value = SnackBarState.Display(fileName)
                    }

                    is UiState.Success<*> -> {
                        mBeaconing.beaconDeleteDocumentPostUpload(BeaconingAnalyticsConstants.UiObjectDetail.SUCCESS.value)
                        // Looks up the list entry by docId so the base class can remove it; if
                        // none matches, only the map and metadata change.
                        val remainingDocInfo = _mDocumentDetailsList.value?.firstOrNull { it.docId == docId }
                        remainingDocInfo?.let { deleteItemLocally(it) }
                        // Once removed, getDocumentData, getThumbnailInfo and later deletes ignore
                        // this docId.
                        _mRemoteDocData.remove(docId)
                        updateMetadataOnDocumentDeleted(docId)
                        setDeleteButtonState()
                    }
                    is UiState.Loading -> {}
                }
            }
        }
    }

    /**
     * Example: metadata with docs A and B, deleting A publishes a copy holding only B; if no
     * metadata was set, null is published and stored.
     */
    private fun updateMetadataOnDocumentDeleted(docId: String) {
        val metadata = mChatHistoryViewMetadata
        val updatedDocs = metadata?.docs?.toMutableList() ?: mutableListOf()
        updatedDocs.removeAll { it.docId == docId }
        val updatedMetadata = metadata?.copy(docs = updatedDocs.toList())
        _onDocumentDeletedAtRemote.value = updatedMetadata
        mChatHistoryViewMetadata = updatedMetadata
    }

    fun setDeleteDialogState(state: Boolean) {
        _mShowDeleteDialog.value = state
    }

    /**
     * Requests info only while thumbnailInfo is null; an Error leaves it null, so a later call
     * tries again.
     */
    fun getThumbnailInfo(docId: String) {
        if (!_mRemoteDocData.containsKey(docId))
            return
        _mRemoteDocData[docId]?.let { remoteUIData ->
            if (remoteUIData.value.thumbnailInfo == null) {
                viewModelScope.launch {
                    val thumbnailInfoEntity =
                        ThumbnailInfoEntity(docId = docId, isPci = ChatActionConfiguration.isPci)
                    mThumbnailInfoUseCase.execute(thumbnailInfoEntity).collectLatest { response ->
                        when (response) {
                            is UiState.Loading -> {}
                            is UiState.Error -> {}
                            is UiState.Success<*> -> {
                                // Writes the Success payload, cast to a nullable
                                // ThumbnailInfoResponseEntity, into this docId's state while
                                // keeping its other fields.
                                _mRemoteDocData[docId]?.value =
                                    _mRemoteDocData[docId]?.value?.copy(thumbnailInfo = response.response as ThumbnailInfoResponseEntity?)!!
                            }
                        }
                    }
                }
            }
        }
    }
}

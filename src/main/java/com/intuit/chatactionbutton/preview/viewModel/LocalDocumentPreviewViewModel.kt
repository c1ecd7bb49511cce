/*
 * Holds the state for previewing locally picked documents before they are uploaded. Incoming
 * documents are merged into the document list held by the base class and deduplicated by URI, then
 * trimmed to the configured file limit; the add-more button is switched off or back on to match.
 * Each image URI gets its own rotation flow, and the rotate action advances that flow. On send,
 * every tracked image is passed through modifyImage with its angle, and the URIs, names, types and
 * note are packed into WorkManager Data for DocumentUploadWorker. readFileContent separately
 * splits a text file into pages for display.
 */
package com.intuit.chatactionbutton.preview.viewModel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.Data
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.domain.workManager.DocumentUploadWorker
import com.intuit.chatactionbutton.preview.event.ImageCaptureFragmentType
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.modal.DocumentDetails
import com.intuit.chatactionbutton.util.isImageFile
import com.intuit.chatactionbutton.util.modifyImage
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class LocalDocumentPreviewViewModel @Inject constructor() :
    DocumentPreviewBaseViewModel(
        previewType = PreviewType.LOCAL
    ) {

    /**
     * Becomes false once the list reaches maxFileLimit, and returns to true when deletions bring
     * the list back under the limit.
     */
    private val _mEnableAddMoreDocButton = MutableStateFlow(true)
    val mEnableAddMoreDocButton = _mEnableAddMoreDocButton

    private val _mIsAddNoteClicked = MutableStateFlow(false)
    val mIsAddNoteClicked = _mIsAddNoteClicked

    private val _mCurrentPhotoCaptureFragmentType: MutableStateFlow<ImageCaptureFragmentType?> =
        MutableStateFlow(null)
    val mCurrentPhotoCaptureFragmentType = _mCurrentPhotoCaptureFragmentType

    fun setData(documentDetailsList: List<DocumentDetails>) {
        mLogging.logLocalPreviewData(
            documentDetailsList.size,
            documentDetailsList.map { it.fileType.orEmpty() },
            documentDetailsList.map { it.fileSize.orEmpty() },
        )
        // Example: the list holds [a, b] and [b, c] comes in, so the list becomes [a, b, c] and
        // only c gets a new rotation entry. When the list is null, the whole incoming list is
        // taken without any deduplication.
        _mDocumentDetailsList.value?.let {
            val newDocuments =
                documentDetailsList.filter { document ->
                    _mDocumentDetailsList.value?.map { doc -> doc.fileUri }?.contains(document.fileUri) == false
                }
            _mDocumentDetailsList.value = (it + newDocuments).toMutableList()
            // Only the newly added documents are reset to 0°, so angles already set on existing
            // images are kept.
            setRotateAngle(newDocuments)
        } ?: run {
            _mDocumentDetailsList.value = documentDetailsList.toMutableList()
            setRotateAngle(_mDocumentDetailsList.value)
        }
        validateDocumentLimit()
    }

    private fun validateDocumentLimit() {
        _mDocumentDetailsList.value?.let {
            // Reaching the limit exactly also disables the button. Example: with a limit of 5,
            // seven documents are cut to the first five, while exactly five documents are left as
            // they are.
            if (it.size >= ChatActionConfiguration.maxFileLimit) {
                setAddDocButtonState(false)
                _mDocumentDetailsList.value =
                    _mDocumentDetailsList.value?.subList(0, ChatActionConfiguration.maxFileLimit)
            } else if (_mEnableAddMoreDocButton.value.not()) {
                setAddDocButtonState(true)
            }
        }
    }

    /**
     * Each image URI has its own flow, so observers can follow one page's angle. Entries are added
     * by setRotateAngle and rotateAngle.
     */
    private val _mRotateAngle: MutableMap<Uri, MutableStateFlow<Float>> = LinkedHashMap()
    val mRotateAngle: Map<Uri, MutableStateFlow<Float>> = _mRotateAngle

    private fun setRotateAngle(documentList: List<DocumentDetails>?) {
        documentList?.filter {
            (it.fileType).isImageFile()
        }?.forEach { documentDetails ->
            documentDetails.fileUri?.let {
                // Replaces any flow already stored for this URI with a new one at 0°.
                _mRotateAngle[it] = MutableStateFlow(0f)
            }
        }
    }

    // Splits the text content into pages of at most bufferSize characters.
    suspend fun readFileContent(
        context: Context,
        uri: Uri,
        pages: SnapshotStateList<String>,
        bufferSize: Int,
        isThumbnailView: Boolean = false,
    ) {
        var openedReader: BufferedReader? = null
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            openedReader = bufferedReader

            // Counts characters plus one per newline, not encoded bytes.
            var byteCount = 0
            var currentContent = ""

            // Only the reads and the close run on the IO dispatcher. The paging work runs on the
            // caller's context.
            var line = withContext(Dispatchers.IO) {
                bufferedReader.readLine()
            }

            var maxSizeReached = false

            while (line != null && !maxSizeReached) {
                val updatedContent = "$currentContent${line}\n"

                // Example with bufferSize 10: current is "abcd\n" and the next line is "efghij".
                // That makes 12 characters, so "abcd\n" becomes a page and "efghij\n" starts the
                // next one. A single line longer than bufferSize is kept whole when current is
                // empty.
                if (updatedContent.length > bufferSize && currentContent.isNotEmpty()) {
                    pages.add(currentContent)
                    currentContent = "$line\n"

                    // Stop paging once more than 30 MB have been read
                    if (byteCount > 31_457_280) {
                        maxSizeReached = true
                    }

                    Thread.yield()
                } else {
                    currentContent = updatedContent
                }

                // Added after the page check, so the 30 MB test sees the count before the current
                // line.
                byteCount += line.length + 1

                // For a thumbnail, reading stops after the first page. The line that overflowed it
                // is still added as a second page below.
                if (isThumbnailView && pages.size > 0) {
                    maxSizeReached = true
                }

                line = withContext(Dispatchers.IO) {
                    bufferedReader.readLine()
                }
            }

            // Flushes the last partial page, or the only page for short files.
            if (currentContent.isNotEmpty()) {
                pages.add(currentContent)
            }
            // The reader is closed here on the normal path and again in finally if an exception is thrown.
            withContext(Dispatchers.IO) {
                bufferedReader.close()
            }
        } catch (e: Exception) {
            // On a read failure the pages collected so far are kept
        } finally {
            // A failure while closing is ignored. On the normal path this is a second close of an
            // already closed reader.
            runCatching { openedReader?.close() }
        }
    }

    /**
     * index must be within the list. The renamed copy is put back at the same position, and the
     * index is then passed to setCurrentDocFileName.
     */
    fun updateFileName(filename: String, index: Int) {
        _mDocumentDetailsList.value?.let {
            val updatedList = it.toMutableList()
            val updatedDocument = updatedList[index].copy(fileName = filename)
            updatedList.removeAt(index)
            updatedList.add(index, updatedDocument)
            _mDocumentDetailsList.value = updatedList
            setCurrentDocFileName(index)
        }
    }

    override fun deleteItem(index: Int) {
        if (_mDocumentDetailsList.value?.isNotEmpty() == true) {
            deleteItemLocally(_mDocumentDetailsList.value?.get(index))
        }
        // Runs even when nothing was deleted, so the add-more button can re-enable after a
        // removal.
        validateDocumentLimit()
    }

    private fun setAddDocButtonState(state: Boolean) {
        _mEnableAddMoreDocButton.value = state
    }

    fun setIsRenameDialogIsVisible(isRenameDialogIsVisible: Boolean) {
        mIsRenameDialogIsVisible = isRenameDialogIsVisible
    }

    fun setIsAddNoteClicked(isAddNoteClicked: Boolean) {
        // The note flag stays false while the rename dialog is shown.
        _mIsAddNoteClicked.value = isAddNoteClicked && mIsRenameDialogIsVisible.not()
    }

    fun rotateAngle(pageIndex: Int) {
        mLogging.logRotateButtonClicked()
        // Returns without logging any rotation when the list is null or the document has no URI.
        val fileUri = _mDocumentDetailsList.value?.get(pageIndex)?.fileUri ?: return
        // Example: an untracked URI starts at 90°. Later clicks go 90 → 180 → 270 → 0, because the
        // angle is taken mod 360.
        _mRotateAngle.takeIf { !it.containsKey(fileUri) }?.let {
            it[fileUri] = MutableStateFlow(90f)
        } ?: _mRotateAngle[fileUri]?.let {
            it.value = (_mRotateAngle[fileUri]?.value?.plus(90))!!.mod(360f)
        }
    }

    fun uploadDocumentData(note: String, context: Context) {
        //beaconing for start upload documents
        sendBeaconOnUploadStart(note)

        // The beacon above is sent even when there is no list to upload.
        val docDetails = _mDocumentDetailsList.value ?: return
        mLogging.logLocalPreviewSendClicked(
            _mDocumentDetailsList.value?.size ?: 0,
            _mDocumentDetailsList.value?.map { it.fileType.orEmpty() } ?: emptyList(),
            _mDocumentDetailsList.value?.map { it.fileSize.orEmpty() } ?: emptyList(),
            note.isNotEmpty(),
        )
        // Holds one URI string per document with a URI, in list order. Rotated images are replaced
        // by whatever modifyImage returns.
        val modifiedDocumentList: MutableList<String> = getModifiedDocumentList(context)

        val requestParams: MutableMap<String, Any> = ChatActionConfiguration.getUploadParamsMap(ChatActionConfiguration.sessionId).toMutableMap()
        requestParams["DOCUMENT_DATA"] = modifiedDocumentList.toTypedArray()
        requestParams["NOTE"] = note
        requestParams["DOCUMENT_TYPE"] = docDetails.map { it.fileType }.toTypedArray()
        requestParams["DOCUMENT_NAME"] = docDetails.map { it.fileName }.toTypedArray()

        // The values are stored as arrays because WorkManager Data accepts arrays of primitives
        // and strings but not lists.
        val requestData = Data.Builder()
            .putAll(requestParams)
            .build()

        DocumentUploadWorker.DocumentSchedule(context, requestData)
    }

    private fun sendBeaconOnUploadStart(note: String) {
        // The note beacon fires only for a non-empty note. The count falls back to "0" when the
        // list is null.
        if (note.isNotEmpty()) mBeaconing.beaconDocumentNote()
        mBeaconing.beaconUploadDocuments(
            ChatActionConfiguration.uploadSource.orEmpty(),
            mDocumentDetailsList.value?.size?.toString() ?: "0"
        )
    }

    private fun getModifiedDocumentList(context: Context): MutableList<String> {
        val docDetails = _mDocumentDetailsList.value
        val modifiedDocumentList = mutableListOf<String>()
        docDetails?.forEach {
            val fileUri = it.fileUri

            // Falls back to the original URI when the document has no rotation entry or
            // modifyImage returns null.
            val modifiedUri = mRotateAngle[fileUri]?.let { rotationAngle ->
                modifyImage(uri = it.fileUri, angle = rotationAngle.value, context = context)
                    ?: fileUri
            } ?: fileUri

            modifiedUri?.let { uri ->
                modifiedDocumentList.add(uri.toString())
            }
        }
        return modifiedDocumentList
    }

    override fun setRotateButtonState(pageIndex: Int) {
        // Rotation is enabled only for image file types. A null type or null list disables it.
        _mEnableDocRotate.value =
            _mDocumentDetailsList.value?.get(pageIndex)?.fileType?.let { (it).isImageFile() } == true
    }

    fun setImageCaptureFragmentType(fragmentType: ImageCaptureFragmentType?) {
        _mCurrentPhotoCaptureFragmentType.value = fragmentType
    }
}

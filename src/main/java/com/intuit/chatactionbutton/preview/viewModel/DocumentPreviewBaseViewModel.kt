/*
 * Holds the shared state for document preview screens as StateFlows that the UI collects: the
 * document list, current page, thumbnail selection, current file name and button enablement.
 * setCurrentPageIndex moves the page, then lets subclasses refresh the rotate and delete buttons
 * and republishes the file name. deleteItemLocally removes an item, reselects a valid page and
 * evicts its thumbnails from the PDF and text caches. Both caches are cleared entirely when the
 * view model is cleared.
 */
package com.intuit.chatactionbutton.preview.viewModel

import androidx.lifecycle.ViewModel
import com.intuit.chatactionbutton.analytic.beaconing.modelset.ChatActionBeaconingSet
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.preview.cache.PdfThumbnailCache
import com.intuit.chatactionbutton.preview.cache.TxtThumbnailCache
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.modal.DocumentDetails
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DocumentPreviewBaseViewModel(val previewType: PreviewType) : ViewModel() {
    protected val mLogging by lazy { ChatActionLoggingSet.getPreviewLogging(previewType.name) }
    val mBeaconing by lazy { ChatActionBeaconingSet.getPreviewBeaconing() }

    protected var _mDocumentDetailsList: MutableStateFlow<List<DocumentDetails>?> =
        MutableStateFlow(null)
    val mDocumentDetailsList = _mDocumentDetailsList

    val _mCurrentPageIndex = MutableStateFlow(0)
    val mCurrentPageIndex = _mCurrentPageIndex

    private val _mThumbnailItemIndex = MutableStateFlow(0)
    val mThumbnailItemIndex = _mThumbnailItemIndex

    val _mCurrentDocFileName = MutableStateFlow<String?>(null)
    val mCurrentDocFileName = _mCurrentDocFileName

    private val _mEnableDocCrop = MutableStateFlow(false)
    val mEnableDocCrop = _mEnableDocCrop

    protected val _mEnableDocRotate = MutableStateFlow(false)
    val mEnableDocRotate = _mEnableDocRotate

    /**
     * Delete starts disabled only for REMOTE previews; every other preview type starts with it
     * enabled.
     */
    protected val _mEnableDeleteButton =
        MutableStateFlow(if (previewType == PreviewType.REMOTE) false else true)
    val mEnableDeleteButton = _mEnableDeleteButton

    var mIsRenameDialogIsVisible = false

    abstract fun deleteItem(index: Int)

    open fun setDeleteButtonState() {}

    /**
     * A null list publishes a null name, but an index past the list end throws
     * IndexOutOfBoundsException. setCurrentPageIndex guards against that case.
     */
    fun setCurrentDocFileName(pageIndex: Int) {
        _mCurrentDocFileName.value = _mDocumentDetailsList.value?.get(pageIndex)?.fileName
    }

    open fun setRotateButtonState(pageIndex: Int) {}

    fun setCurrentPageIndex(pageIndex: Int) {
        // Indexes at or beyond the list size are ignored, and a null list counts as size zero.
        if (pageIndex >= (_mDocumentDetailsList.value?.size ?: 0)) {
            return
        }
        // The index is stored before the hooks run, so subclass overrides read the new page.
        _mCurrentPageIndex.value = pageIndex
        setRotateButtonState(pageIndex)
        setCurrentDocFileName(_mCurrentPageIndex.value)
        setDeleteButtonState()
    }

    fun deleteItemLocally(documentDetails: DocumentDetails?) {
        _mDocumentDetailsList.value?.let {
            val documentList = it.toMutableList()
            // The position is taken before removal so the selection can be adjusted afterwards.
            val itemIndex = documentList.indexOf(documentDetails)
            documentList.remove(documentDetails)
            _mDocumentDetailsList.value = documentList
            // Keep the current page on a valid item after the removal
            if (documentList.isNotEmpty()) {
                if (documentList.size == 1) {
                    setCurrentPageIndex(0)
                } else {
                    // With three items, removing index 2 leaves size 2, so itemIndex equals the
                    // size and page 1 is selected. Removing index 0 selects index 0, which is the
                    // former second item.
                    if (itemIndex == documentList.size) setCurrentPageIndex(itemIndex - 1) else
                        setCurrentPageIndex(itemIndex)
                }
            }
            removeItemFromCache(pageUri = documentDetails?.fileUri.toString())
        }
    }

    /**
     * The key is removed from both caches because the item's thumbnail may sit in either one.
     */
    private fun removeItemFromCache(pageUri: String?){
        pageUri?.let {
            PdfThumbnailCache.getInstance().deleteKey(pageUri)
            TxtThumbnailCache.getInstance().deleteKey(pageUri)
        }
    }

    fun setThumbnailItemIndex(pageIndex: Int) {
        _mThumbnailItemIndex.value = pageIndex
    }

    /**
     * The caches come from getInstance rather than from this view model, so they are cleared here
     * before the superclass cleanup.
     */
    override fun onCleared() {
        PdfThumbnailCache.getInstance().clear()
        TxtThumbnailCache.getInstance().clear()
        super.onCleared()
    }
}

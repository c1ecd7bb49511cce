/*
 * Declares the events for remotely loaded previews: delete-popup actions, displayed documents,
 * whether the preview showed or failed, and each thumbnail fetch's start, success or failure by
 * document id.
 */
package com.intuit.chatactionbutton.analytic.logging.module.preview

interface IRemotePreviewLogging {

    fun logDeletePopupActionClicked(
        docId: String,
        type: String
    )

    fun logRemotePreviewData(
        noOfDocs: Int,
        docIdList: List<String>,
        fileTypeList: List<String>
    )

    fun logRemotePreviewShown()

    fun logRemotePreviewFailedToLoad(
        error: String
    )

    fun logRemoteThumbnailFetchStarted(docId: String)
    fun logRemoteThumbnailFetchSuccess(docId: String)
    fun logRemoteThumbnailFetchFailed(docId: String, error: String)
}

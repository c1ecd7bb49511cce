package com.intuit.chatactionbutton.analytic.logging.module.preview

/**
 * Interface used to contain all possible logging requirements inside the preview module
 */
interface IPreviewLogging : ILocalPreviewLogging, IRemotePreviewLogging {
    /**
     * previewType is not a parameter here; the implementation adds it from its own state.
     */
    fun logPreviewScreenOpened(docIdList: List<String>, docTypeList: List<String>, noOfDocs: Int)

    fun logThumbnailClicked()

    fun logClosePreviewButtonClicked()

    fun logDeleteItemButtonClicked()

    fun logRotateButtonClicked()

}

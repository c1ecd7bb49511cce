package com.intuit.chatactionbutton.analytic.logging.module.preview

/**
 * Events for previews of files still on the device, before they are sent.
 */
interface ILocalPreviewLogging {

    /**
     * Logs the CHATACTION_CAMERA_OPENED event
     */
    fun logCameraPickerLaunched()

    /**
     * Logs the CHATACTION_DOCUMENT_PICKER_OPENED event
     */
    fun logFilePickerLaunched()

    /**
     * Logs the CHATACTION_PHOTOGALLERY_OPENED event
     */
    fun logGalleryPickerLaunched()

    /**
     * Logs the CHATACTION_RECENT_IMAGE_OPENED event
     */
    fun logGalleryRecentImageOpened()

    /**
     * Logs the CHATACTION_PREVIEW_ADD_MORE_CLICKED event
     */
    fun logAddMoreButtonClicked()

    /**
     * Logs the CHATACTION_PREVIEW_ADD_MORE_FILES_SUCCESSFULLY event
     */
    fun logAddMoreFileSuccess()

    /**
     * Logs the CHATACTION_PREVIEW_DOCUMENT_RENAME_POPUP_DISPLAYED event
     */
    fun logRenameCtaClicked()

    /**
     * Logs the CHATACTION_PREVIEW_DOCUMENT_RENAMED event
     */
    fun logRenameDoneButtonClicked(fileName: String)

    /**
     * Logs the CHATACTION_PREVIEW_DOCUMENT_RENAME_CANCELLED event
     */
    fun logRenameCancelButtonClicked()

    /**
     * Logs the CHATACTION_PREVIEW_ADD_NOTE_CLICKED event.
     */
    fun logOnAddNoteCLick()

    fun logOpenImageCaptureFragment()

    fun logOpenImagePreviewFragment()

    fun logImageCaptureDone()

    /**
     * A null error is logged as an empty string.
     */
    fun logImageCaptureInitializationFailure(error: String?)

    fun logImageCaptureCancel()

    fun logImagePicRetake()

    fun logImagePreviewDone()

    /**
     * fileTypeList and fileSize are logged as given, so callers keep them in the same order, one
     * entry per document.
     */
    fun logLocalPreviewSendClicked(
        noOfDocs: Int,
        fileTypeList: List<String>,
        fileSize: List<String>,
        noteAdded: Boolean
    )

    /**
     * Shares its event name with the remote preview data event; the two differ only in their
     * fields.
     */
    fun logLocalPreviewData(
        noOfDocs: Int,
        fileTypeList: List<String>,
        fileSize: List<String>
    )

}

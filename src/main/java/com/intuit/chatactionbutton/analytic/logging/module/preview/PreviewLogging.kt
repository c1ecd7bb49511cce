/*
 * Implements every preview logging event by sending a named event to ChatActionLogging, mostly at
 * info level, with a field map built fresh on each call when the event has fields. The previewType
 * given at construction is the only state, and it is attached to events that need to tell preview
 * kinds apart, such as screen opened, send clicked and control clicks. Local and remote previews
 * share the CHATACTION_PREVIEW_DOCUMENT_DISPLAYED event name but carry different fields. No method
 * depends on another, so calls may come in any order.
 */
package com.intuit.chatactionbutton.analytic.logging.module.preview

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging
import com.intuit.chatactionbutton.analytic.logging.utils.getLogEvent

/**
 * Class used to log all the preview events in chat action
 */
internal class PreviewLogging(private val previewType: String) : IPreviewLogging {

    /**
     * Logs the full lists of document ids and types, so the docId field holds a list here, unlike
     * the delete-popup event where it holds one string. noOfDocs is logged as passed and is not
     * computed from the lists.
     */
    override fun logPreviewScreenOpened(
        docIdList: List<String>,
        docTypeList: List<String>,
        noOfDocs: Int
    ) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_SCREEN_OPENED",
            hashMapOf(
                "previewType" to previewType,
                "docId" to docIdList,
                "docTypeList" to docTypeList,
                "noOfDocs" to noOfDocs
            )
        )
    }

    /**
     * Picker launch events carry no fields, so they do not record previewType even though this
     * instance holds one.
     */
    override fun logCameraPickerLaunched() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_CAMERA_OPENED")
    }

    override fun logFilePickerLaunched() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_DOCUMENT_PICKER_OPENED")
    }

    override fun logGalleryPickerLaunched() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PHOTOGALLERY_OPENED")
    }

    override fun logGalleryRecentImageOpened() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_RECENT_IMAGE_OPENED")
    }

    override fun logRenameCtaClicked() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_DOCUMENT_RENAME_POPUP_DISPLAYED")
    }

    /**
     * Only the new file name is logged, under documentName; the earlier name is not recorded.
     */
    override fun logRenameDoneButtonClicked(fileName: String) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_DOCUMENT_RENAMED",
            hashMapOf(
                "documentName" to fileName
            )
        )
    }

    override fun logRenameCancelButtonClicked() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_DOCUMENT_RENAME_CANCELLED")
    }

    override fun logAddMoreButtonClicked() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_ADD_MORE_CLICKED")
    }

    override fun logAddMoreFileSuccess() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_ADD_MORE_FILES_SUCCESSFULLY")
    }

    override fun logThumbnailClicked() {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_THUMBNAIL_CLICKED",
            hashMapOf(
                "previewType" to previewType
            )
        )
    }

    override fun logOnAddNoteCLick() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_ADD_NOTE_CLICKED")
    }

    override fun logOpenImageCaptureFragment() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_OPEN_IMAGE_CAPTURE_FRAGMENT")
    }

    override fun logOpenImagePreviewFragment() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_OPEN_IMAGE_PREVIEW_FRAGMENT")
    }

    override fun logImageCaptureDone() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_IMAGE_CAPTURE_DONE")
    }

    /**
     * A null error becomes an empty string so the event always carries an error field. This is the
     * only event in this class logged at error level.
     */
    override fun logImageCaptureInitializationFailure(error: String?) {
        ChatActionLogging.logEvent(
            LogLevelType.error,
            "CHATACTION_PREVIEW_IMAGE_CAPTURE_INITIALIZATION_FAILURE",
            hashMapOf(
                "error" to (error ?: "")
            )
        )
    }

    override fun logImageCaptureCancel() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_IMAGE_CAPTURE_CANCEL")
    }

    override fun logImagePicRetake() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_IMAGE_PIC_RETAKE")
    }

    override fun logImagePreviewDone() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_IMAGE_PREVIEW_DONE")
    }

    /**
     * Types and sizes are logged as two separate lists under docTypeList and docSizeList. The code
     * does not check that their lengths match each other or noOfDocs.
     */
    override fun logLocalPreviewSendClicked(
        noOfDocs: Int,
        fileTypeList: List<String>,
        fileSize: List<String>,
        noteAdded: Boolean
    ) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_SEND_CLICKED",
            hashMapOf(
                "docTypeList" to fileTypeList,
                "docSizeList" to fileSize,
                "noOfDocs" to noOfDocs,
                "previewType" to previewType,
                "noteAdded" to noteAdded
            )
        )
    }

    /**
     * Shares its event name with logRemotePreviewData; this local form is told apart by its
     * sizeInBytes field and the absence of docId. For example, noOfDocs 2, types [pdf, jpg] and
     * sizes [1200, 5400] are logged unchanged under noOfDocs, type and sizeInBytes, together with
     * previewType.
     */
    override fun logLocalPreviewData(
        noOfDocs: Int,
        fileTypeList: List<String>,
        fileSize: List<String>
    ) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_DOCUMENT_DISPLAYED",
            hashMapOf(
                "type" to fileTypeList,
                "sizeInBytes" to fileSize,
                "noOfDocs" to noOfDocs,
                "previewType" to previewType
            )
        )
    }

    /**
     * Here docId is a single string. type is logged unchanged as the caller passes it, alongside
     * previewType.
     */
    override fun logDeletePopupActionClicked(
        docId: String,
        type: String
    ) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_DELETE_DOCUMENT_POPUP_ACTION_CLICKED",
            hashMapOf(
                "docId" to docId,
                "type" to type,
                "previewType" to previewType
            )
        )
    }

    /**
     * Remote form of the displayed event: it logs document ids in place of sizes and keeps the
     * type, noOfDocs and previewType keys used by logLocalPreviewData.
     */
    override fun logRemotePreviewData(
        noOfDocs: Int,
        docIdList: List<String>,
        fileTypeList: List<String>
    ) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_DOCUMENT_DISPLAYED",
            hashMapOf(
                "docId" to docIdList,
                "type" to fileTypeList,
                "noOfDocs" to noOfDocs,
                "previewType" to previewType
            )
        )
    }

    override fun logRemotePreviewShown() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PREVIEW_SUCCESSFULLY_SHOWN")
    }

    override fun logRemotePreviewFailedToLoad(
        error: String
    ) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_FAILED_TO_LOAD",
            hashMapOf(
                "error" to error
            )
        )
    }

    /**
     * The three thumbnail events share a docId field, so a consumer can pair a start event with
     * the success or failure event for the same document.
     */
    override fun logRemoteThumbnailFetchStarted(docId: String) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_THUMBNAIL_IMAGE_LOADING_STARTED",
            hashMapOf(
                "docId" to docId
            )
        )
    }

    override fun logRemoteThumbnailFetchSuccess(docId: String) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_THUMBNAIL_IMAGE_LOADING_SUCCESS",
            hashMapOf(
                "docId" to docId
            )
        )
    }

    override fun logRemoteThumbnailFetchFailed(docId: String, error: String) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_THUMBNAIL_IMAGE_LOADING_FAILED",
            hashMapOf(
                "docId" to docId,
                "error" to error
            )
        )
    }

    override fun logClosePreviewButtonClicked() {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PREVIEW_CLOSE_BUTTON_CLICKED",
            hashMapOf(
                "previewType" to previewType
            )
        )
    }

    /**
     * The event name is built by getLogEvent from the base control-click name and the control,
     * delete. CONTROL_TYPE repeats that control in the fields. logRotateButtonClicked follows the
     * same pattern with rotate.
     */
    override fun logDeleteItemButtonClicked() {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            getLogEvent("CHATACTION_PREVIEW_CONTROL_CLICKED", "delete"),
            hashMapOf(
                "previewType" to previewType,
                "CONTROL_TYPE" to "delete"
            )
        )
    }

    override fun logRotateButtonClicked() {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            getLogEvent("CHATACTION_PREVIEW_CONTROL_CLICKED", "rotate"),
            hashMapOf(
                "previewType" to previewType,
                "CONTROL_TYPE" to "rotate"
            )
        )
    }

}

/*
 * Groups preview event names in a companion object and thumbnail loading names in a nested
 * interface, all as compile-time strings starting with CHATACTION_. Companion members are read as
 * PreviewEvents.NAME, while the thumbnail ones go through the interface, as in
 * PreviewEvents.RemoteThumbnailFetchConstants.STARTED.
 */
package com.intuit.chatactionbutton.analytic.logging.events

class PreviewEvents {
    /**
     * Constants specifically related to [PreviewEvents]
     */
    companion object {
        const val SCREEN_OPENED = "CHATACTION_PREVIEW_SCREEN_OPENED"
        /**
         * SUCCESSFULLY_SHOWN and FAILED_TO_LOAD form the pair of outcome names for a preview load.
         */
        const val SUCCESSFULLY_SHOWN = "CHATACTION_PREVIEW_SUCCESSFULLY_SHOWN"
        const val FAILED_TO_LOAD = "CHATACTION_PREVIEW_FAILED_TO_LOAD"
        const val ADD_NOTE_CLICKED = "CHATACTION_PREVIEW_ADD_NOTE_CLICKED"
        const val SEND_CLICKED = "CHATACTION_PREVIEW_SEND_CLICKED"
        const val CLOSE_BUTTON_CLICKED = "CHATACTION_PREVIEW_CLOSE_BUTTON_CLICKED"
        const val ADD_MORE_FILES_SUCCESSFULLY = "CHATACTION_PREVIEW_ADD_MORE_FILES_SUCCESSFULLY"

        const val ADD_MORE_CLICKED = "CHATACTION_PREVIEW_ADD_MORE_CLICKED"
        const val CONTROL_CLICKED = "CHATACTION_PREVIEW_CONTROL_CLICKED"
        const val THUMBNAIL_CLICKED = "CHATACTION_PREVIEW_THUMBNAIL_CLICKED"
        /**
         * The rename and display values add DOCUMENT_ after PREVIEW_, so RENAMED logs
         * CHATACTION_PREVIEW_DOCUMENT_RENAMED rather than CHATACTION_PREVIEW_RENAMED.
         */
        const val RENAMED = "CHATACTION_PREVIEW_DOCUMENT_RENAMED"
        const val RENAME_POPUP_DISPLAYED = "CHATACTION_PREVIEW_DOCUMENT_RENAME_POPUP_DISPLAYED"
        const val RENAME_CANCELLED = "CHATACTION_PREVIEW_DOCUMENT_RENAME_CANCELLED"
        const val DOCUMENT_DISPLAYED = "CHATACTION_PREVIEW_DOCUMENT_DISPLAYED"
        const val DELETE_DOCUMENT_POPUP_ACTION_CLICKED = "CHATACTION_PREVIEW_DELETE_DOCUMENT_POPUP_ACTION_CLICKED"
        const val OPEN_IMAGE_CAPTURE_FRAGMENT = "CHATACTION_PREVIEW_OPEN_IMAGE_CAPTURE_FRAGMENT"
        const val OPEN_IMAGE_PREVIEW_FRAGMENT = "CHATACTION_PREVIEW_OPEN_IMAGE_PREVIEW_FRAGMENT"
        const val IMAGE_CAPTURE_INITIALIZATION_FAILURE = "CHATACTION_PREVIEW_IMAGE_CAPTURE_INITIALIZATION_FAILURE"
        const val IMAGE_CAPTURE_CANCEL = "CHATACTION_PREVIEW_IMAGE_CAPTURE_CANCEL"
        const val IMAGE_CAPTURE_DONE = "CHATACTION_PREVIEW_IMAGE_CAPTURE_DONE"
        const val IMAGE_PIC_RETAKE = "CHATACTION_PREVIEW_IMAGE_PIC_RETAKE"
        const val IMAGE_PREVIEW_DONE = "CHATACTION_PREVIEW_IMAGE_PREVIEW_DONE"
        /**
         * These four values leave out the PREVIEW_ segment, for example CHATACTION_CAMERA_OPENED,
         * so a filter on CHATACTION_PREVIEW_ misses them.
         */
        const val CAMERA_OPENED = "CHATACTION_CAMERA_OPENED"
        const val PHOTOGALLERY_OPENED = "CHATACTION_PHOTOGALLERY_OPENED"
        const val DOCUMENT_PICKER_OPENED = "CHATACTION_DOCUMENT_PICKER_OPENED"
        const val RECENT_IMAGE_OPENED = "CHATACTION_RECENT_IMAGE_OPENED"
    }
    /**
     * Log events for loading thumbnail images
     */
    interface RemoteThumbnailFetchConstants {
        /**
         * STARTED, FAILED and SUCCESS are common names, so callers must qualify them with the
         * interface. Their values use CHATACTION_THUMBNAIL_IMAGE_LOADING_ and have no PREVIEW_
         * segment.
         */
        companion object {
            const val STARTED = "CHATACTION_THUMBNAIL_IMAGE_LOADING_STARTED"
            const val FAILED = "CHATACTION_THUMBNAIL_IMAGE_LOADING_FAILED"
            const val SUCCESS = "CHATACTION_THUMBNAIL_IMAGE_LOADING_SUCCESS"
        }
    }
}

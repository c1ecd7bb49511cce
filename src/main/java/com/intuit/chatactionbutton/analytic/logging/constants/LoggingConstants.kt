/*
 * Holds compile-time strings for chat-action logging. They fall into two shapes: upper-case
 * strings that begin with "CHATACTION_" and end in "_", such as PERMISSION or RUM, and plain keys
 * or values such as "docId" or "granted". Because they are `const`, callers inline the text at
 * compile time, so changing a value changes the logged string everywhere. The case of the values
 * varies (IS_PCI and REASON are upper case, while most keys are camelCase), and callers must match
 * each string exactly.
 */
package com.intuit.chatactionbutton.analytic.logging.constants

class LoggingConstants {
    companion object {
        const val DOMAIN = "CHATACTION_DOMAIN_"

        /**
         * "CHATACTION_" is the leading text of every underscore-terminated constant in this
         * object, so a check on CHAT_ACTION's prefix matches all of them.
         */
        const val CHAT_ACTION = "CHATACTION_"
        const val CONFIG_PREFIX = "CHATACTION_CONFIG_"
        const val BOTTOM_SHEET = "CHATACTION_BOTTOM_SHEET_"
        const val RUM = "CHATACTION_RUM_"

        //Permission status
        const val GRANTED = "granted"
        /**
         * GRANTED, DENIED, PERMANENTLY_DENIED and NOT_AVAILABLE are the permission outcomes; the
         * entries that follow are plain words without the "CHATACTION_" prefix.
         */
        const val DENIED = "denied"
        const val PERMANENTLY_DENIED = "permanently_denied"
        const val NOT_AVAILABLE = "notAvailable"
        const val CANCEL = "cancel"
        const val DELETE = "delete"
        const val ROTATE = "rotate"

        const val SETTINGS = "settings"
        const val PREVIEW_NOT_SUPPORTED = "previewNotSupported"
        const val METADATA = "metadata"
        const val IS_PCI = "IS_PCI"

        const val CHAT_HISTORY_VIEW = "CHATACTION_CHAT_HISTORY_VIEW_"

        const val DOCUMENT_NAME = "documentName"
        const val URL = "url"
        const val TIME_TAKEN = "timeTaken"
        const val ENVIRONMENT = "environment"
        const val DOCUMENT_DELETED = "documentDeleted"
        const val NOTE = "note"

        /**
         * LOCAL_PREVIEW, REMOTE_PREVIEW and DOCUMENT all begin with PREVIEW's text
         * "CHATACTION_PREVIEW_", so a prefix test on PREVIEW also matches those three.
         */
        const val PREVIEW = "CHATACTION_PREVIEW_"
        const val LOCAL_PREVIEW = "CHATACTION_PREVIEW_LOCAL_"
        const val REMOTE_PREVIEW = "CHATACTION_PREVIEW_REMOTE_"

        const val DOCUMENT = "CHATACTION_PREVIEW_DOCUMENT_"

        const val CAMERA_PERMISSION_STATUS = "cameraPermissionStatus"
        const val GALLERY_PERMISSION_STATUS = "galleryPermissionStatus"

        const val NOTE_ADDED = "noteAdded"
        const val PROGRESS = "PROGRESS"
        const val EVENT_ID = "eventId"
        const val SESSION_ID = "sessionId"

        const val STATUS = "status"
        const val ERROR = "error"

        const val DOC_ID = "docId"
        const val PERMISSION = "CHATACTION_PERMISSION_"

        const val PERMISSION_STATUS = "permissionStatus"
        const val PERMISSION_TYPE = "permissionType"

        const val THUMBNAIL_IMAGE_LOADING = "CHATACTION_THUMBNAIL_IMAGE_LOADING_"

        const val SIZE_IN_BYTES = "sizeInBytes"
        const val TYPE = "type"
        const val VIEW_TYPE = "viewType"

        /**
         * SINGLE and MULTIPLE are lower-case values, while CONTROL_TYPE is an upper-case key.
         */
        const val SINGLE = "single"
        const val MULTIPLE = "multiple"
        const val CONTROL_TYPE = "CONTROL_TYPE"

        const val INDEX = "index"
        const val PREVIEW_TYPE = "previewType"

        const val REASON = "REASON"

        const val AUTH_ID = "authId"
        const val NO_OF_DOCS = "noOfDocs"
        const val DOC_TYPE_LIST = "docTypeList"
        const val DOC_SIZE_LIST = "docSizeList"
        const val DOC_ID_LIST = "docIdList"

        const val UPLOAD_ID = "uploadId"
        const val UPLOAD_ID_LIST = "UPLOAD_ID_LIST"

        const val LOCAL_CONFIG_RESPONSE = "LOCAL_CONFIG_RESPONSE"
        const val REMOTE_CONFIG_CDN = "REMOTE_CONFIG_CDN"
        const val REMOTE_CONFIG_RESPONSE = "REMOTE_CONFIG_RESPONSE"
        /**
         * LOCAL is "LOCAL" and REMOTE is "remote", so the two differ in case as well as in text.
         */
        const val LOCAL = "LOCAL"
        const val REMOTE = "remote"
    }
}

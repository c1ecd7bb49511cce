package com.intuit.chatactionbutton.analytic.logging.events

/**
 * Contains event and constants specifically related to use cases
 */
class UseCaseEvents {
    /**
     * Log events used by upload document use case
     */
    interface UploadDocumentConstants {
        /**
         * The private prefix yields names like CHATACTION_DOMAIN_UPLOAD_DOCUMENT_STARTED; SUCCESS
         * and FAILED are outcomes, COMPLETED is separate, and PROGRESS may repeat.
         */
        companion object {
            private const val UPLOAD_DOCUMENT = "CHATACTION_DOMAIN_UPLOAD_DOCUMENT_"
            const val STARTED = "${UPLOAD_DOCUMENT}STARTED"
            const val FAILED = "${UPLOAD_DOCUMENT}FAILED"
            const val SUCCESS = "${UPLOAD_DOCUMENT}SUCCESS"
            const val COMPLETED = "${UPLOAD_DOCUMENT}COMPLETED"
            const val PROGRESS = "${UPLOAD_DOCUMENT}PROGRESS"
        }
    }

    /**
     * Log events used by get document use case
     */
    interface GetDocumentConstants {
        /**
         * Same five suffixes as upload, so get and upload events line up when compared by suffix.
         */
        companion object {
            private const val GET_DOCUMENT = "CHATACTION_DOMAIN_GET_DOCUMENT_"
            const val STARTED = "${GET_DOCUMENT}STARTED"
            const val FAILED = "${GET_DOCUMENT}FAILED"
            const val SUCCESS = "${GET_DOCUMENT}SUCCESS"
            const val COMPLETED = "${GET_DOCUMENT}COMPLETED"
            const val PROGRESS = "${GET_DOCUMENT}PROGRESS"
        }
    }

    /**
     * Log events used by delete document use case
     */
    interface DeleteDocumentConstants {
        /**
         * Delete has only STARTED, FAILED and SUCCESS; it defines no COMPLETED or PROGRESS, so
         * code expecting those from every use case will not find them here.
         */
        companion object {
            private const val DELETE_DOCUMENT = "CHATACTION_DOMAIN_DELETE_DOCUMENT_"
            const val STARTED = "${DELETE_DOCUMENT}STARTED"
            const val FAILED = "${DELETE_DOCUMENT}FAILED"
            const val SUCCESS = "${DELETE_DOCUMENT}SUCCESS"
        }
    }
}

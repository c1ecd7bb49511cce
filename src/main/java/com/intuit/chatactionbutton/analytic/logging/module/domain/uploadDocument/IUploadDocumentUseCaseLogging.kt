package com.intuit.chatactionbutton.analytic.logging.module.domain.uploadDocument

/**
 * Logging interface containing all possible logging requirements in the UseCase
 */
internal interface IUploadDocumentUseCaseLogging {
    fun logUploadDocumentStarted(sessionId: Long, uploadIdList: List<String>)
    fun logUploadDocumentSuccess(sessionId: Long, uploadId: String?, docId: String?)
    /**
     * uploadId is typed Any? here but String? on success, so failures can log a non-string id;
     * null becomes an empty string.
     */
    fun logUploadDocumentFailure(sessionId: Long, uploadId: Any?, error: String?)
}

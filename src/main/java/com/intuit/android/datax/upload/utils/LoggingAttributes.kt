/*
 * Names the keys for log entry attributes: an info message, an error's message, cause, stack trace
 * and code, the document id, viewed and engaged content, and the document type.
 */
package com.intuit.android.datax.upload.utils

object LoggingAttributes {

    //region Attributes
    const val INFO_MESSAGE = "info_message"
    const val ERROR_MESSAGE = "error_message"
    const val ERROR_CAUSE = "error_cause"
    const val ERROR_STACKTRACE = "error_stack_trace"
    const val ERROR_CODE = "error_code"
    const val DOC_ID = "docId"
    const val CONTENT_VIEWED = "content_viewed"
    const val CONTENT_ENGAGED = "content_engaged"
    const val DOCUMENT_TYPE = "document_type"
    //endregion
}

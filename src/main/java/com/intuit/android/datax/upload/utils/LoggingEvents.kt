/*
 * Names the internal log event tags for the upload fragments, the upload repository, both request
 * interceptors and the doc service API client, each with the DataXUpload_ prefix.
 */
package com.intuit.android.datax.upload.utils

object LoggingEvents {
    internal const val UPLOADING_FRAGMENT = "DataXUpload_UploadingFragment"
    internal const val UPLOAD_REPOSITORY = "DataXUpload_UploadRepository"
    internal const val DOCUMENT_SELECTION_FRAGMENT = "DataXUpload_DocumentSelectionFragment"
    internal const val UPLOAD_SUCCESS_FRAGMENT = "DataXUpload_UploadSuccessFragment"
    internal const val UPLOAD_ERROR_FRAGMENT = "DataXUpload_UploadErrorFragment"
    internal const val AUTH_REQUEST_INTERCEPTOR = "DataXUpload_AuthRequestInterceptor"
    internal const val INTUIT_REQUEST_INTERCEPTOR = "DataXUpload_IntuitRequestInterceptor"
    internal const val DOC_SERVICE_API_CLIENT = "DataXUpload_DocServiceApiClient"

}

/*
 * Receives the final capture outcome, split into success and failure.
 */
package com.intuit.turbotax.mobile.documentcapture.documentcapture

interface DocCaptureResponseHandler {
    fun onDocumentCaptureSuccess(res: DocCaptureResponse)
    fun onDocumentCaptureFailure(res: DocCaptureResponse)
}

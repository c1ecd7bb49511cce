/*
 * Publisher contract holding the pending OCR form type in a StateFlow, plus the four outcomes that
 * end a capture.
 */
package com.intuit.fullservice.appshell.listener.bridged

import com.intuit.fullservice.appshell.StatefulPublisher
import com.intuit.fullservice.appshell.models.OcrFormType
import kotlinx.coroutines.flow.StateFlow

interface ImageCaptureListener: StatefulPublisher<OcrFormType?> {
    override val onEventFired: StateFlow<OcrFormType?>
    fun onImageCaptureSuccess(data: String)
    fun onImageCaptureCanceled()
    fun onImageCaptureError(message: String)
    fun onPermissionDenied()
}

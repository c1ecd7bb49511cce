package com.intuit.android.datax.checklist.models

/**
 * ImageCaptureEvent is a logging event meant for image capture logging.
 */
internal data class ImageCaptureEvent(
    override var message: String? = "",
    override val eventName: String = IMAGE_CAPTURE_EVENT
) : LoggingEvent(message, eventName)

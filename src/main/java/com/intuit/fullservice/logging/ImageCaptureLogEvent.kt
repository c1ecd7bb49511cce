/*
 * Log event with an optional message, named IMAGE_CAPTURE_EVENT unless another name is passed.
 */
package com.intuit.fullservice.logging

data class ImageCaptureLogEvent(override var message: String? = "", override val eventName: String = IMAGE_CAPTURE_EVENT) : BaseLogEvent(eventName = eventName, message = message)

/*
 * Carries the image capture flow setting, which defaults to 1.
 */
package com.intuit.chatactionbutton.configuration.model

data class ImageCaptureLibraryConfig(
    val imageCaptureFlow: Int = 1
)

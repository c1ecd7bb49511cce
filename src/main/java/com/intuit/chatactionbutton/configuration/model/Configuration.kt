/*
 * Holds feature settings with defaults: a 30-file limit, image capture and the welcome screen off,
 * and uploading messages expiring after 24 × 60 × 60 × 1000 = 86,400,000 ms.
 */
package com.intuit.chatactionbutton.configuration.model

data class Configuration(
    val maxFileLimit: Int = 30,
    val enableImageCaptureLibrary: Boolean = false,
    val imageCaptureLibraryConfig: ImageCaptureLibraryConfig = ImageCaptureLibraryConfig(),
    val uploadingMessageExpiryTime: Long = 24 * 60 * 60 * 1000, //24hrs
    val icePublishDelayDuration: Int = 15,
    val isWelcomeScreenFeatureEnabled: Boolean = false
)

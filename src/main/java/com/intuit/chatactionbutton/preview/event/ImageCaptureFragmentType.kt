package com.intuit.chatactionbutton.preview.event

/**
 * Names the two image capture screens: the camera and the preview.
 */
enum class ImageCaptureFragmentType {
    CAMERA,
    PREVIEW,
}

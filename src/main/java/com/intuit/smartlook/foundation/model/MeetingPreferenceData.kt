/*
 * Holds a user's meeting media choices; by default the mic, camera and back camera are off, with
 * no background and no selected image.
 */
package com.intuit.smartlook.foundation.model

data class MeetingPreferenceData(
    val isMicEnabled: Boolean = false,
    val isCameraEnabled: Boolean = false,
    val backgroundType: SelfVideoBackGroundType = SelfVideoBackGroundType.NONE,
    val selectedImage: String? = null,
    val isBackCameraTurnedOn: Boolean = false
)

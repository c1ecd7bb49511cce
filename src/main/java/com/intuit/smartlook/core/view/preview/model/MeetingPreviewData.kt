package com.intuit.smartlook.core.view.preview.model

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType

/**
 * Data class that provides details about the camera and background settings, and also surrounding
 * events, to be used in the Preview Screen.
 */
@Stable
data class MeetingPreviewData(
    val isCameraEnabled: Boolean = false,
    val isTurnedBackCamera: Boolean = false,
    val selfVideoBackGroundType: SelfVideoBackGroundType = SelfVideoBackGroundType.NONE,
    val selectedBackground: String? = null,
    val selectedBackgroundBitmap: Bitmap? = null,
    val clickEvents: PreviewScreenClickEvents? = null,
)

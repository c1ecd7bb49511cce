/*
 * Declares the contract for a self-video implementation: its lifecycle, binding the preview to a
 * view, and applying background choices.
 */
package com.intuit.smartlook.vendor.chime.selfVideo

import android.graphics.Bitmap
import android.view.View

import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType

interface IVideoAdapter {

    fun init()

    fun startLocalVideo()

    fun stopLocalVideo()

    fun release()

    fun bindSelfVideoView(view: View, titleId: Int? = null)

    fun unBindSelfVideoView(titleId: Int? = null)

    /**
     * A background may come as a string or a bitmap, both defaulting to null.
     */
    fun onBackgroundChanged(selfVideoBackGroundType: SelfVideoBackGroundType, selectedBackground: String? = null, selectedBackgroundBitmap: Bitmap? = null, isBackCameraTurnedOn: Boolean)

    // No-op unless an adapter overrides it.
    fun removePreviousBackgroundConfig() {}
}

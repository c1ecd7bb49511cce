/*
 * Converts a successfully loaded image to a bitmap and stores it on the background item, so later
 * readers of backgroundDrawableBitmap see it.
 */
package com.intuit.smartlook.core.view.preview.compose

import coil.compose.AsyncImagePainter
import com.intuit.smartlook.foundation.extensions.toBitmap
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData

private class BackgroundBitmapSetter(private val item: SelfVideoBackGroundData) :
    (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        item.backgroundDrawableBitmap = state.result.drawable.toBitmap()
    }
}

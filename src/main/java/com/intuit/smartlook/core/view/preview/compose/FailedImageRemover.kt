/*
 * Turns an image-load failure into a RemoveFailedCustomImage event carrying the stored position;
 * the error state itself is not read.
 */
package com.intuit.smartlook.core.view.preview.compose

import coil.compose.AsyncImagePainter
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents

private class FailedImageRemover(
    private val onClickEvent: (PreviewScreenClickEvents) -> Unit,
    private val index: Int,
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Error) {
        onClickEvent(PreviewScreenClickEvents.RemoveFailedCustomImage(index))
    }
}

/*
 * Acts as a no-argument click handler: each call wraps the item in a CustomImage event and passes
 * it to the callback.
 */
package com.intuit.smartlook.core.view.preview.compose

import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData

private class CustomImageClick(
    private val onClickEvent: (PreviewScreenClickEvents) -> Unit,
    private val item: SelfVideoBackGroundData,
) : () -> Unit {
    override fun invoke() {
        onClickEvent(PreviewScreenClickEvents.CustomImage(item))
    }
}

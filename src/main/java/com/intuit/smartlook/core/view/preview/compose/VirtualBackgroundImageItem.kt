/*
 * Draws one tile in a lazy list of virtual background choices. The class is built with the whole
 * item list, the current preview data and a click callback, then invoked per index from the list's
 * item scope. It picks a tint by background type and outlines the tile when it matches the current
 * selection. It then hands the item, scope, callback and index to VirtualBackgroundImageContent.
 */
package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewData
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType

/**
 * Every element read from items is cast to SelfVideoBackGroundData, so any other element throws
 * ClassCastException; isEnabled switches tile clicks on or off.
 */
class VirtualBackgroundImageItem(private val items: List<Any?>, private val meetingPreviewData: MeetingPreviewData?,  private val modifier: Modifier, private val isEnabled: Boolean,private val onClickEvent: (Any?) -> Unit) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        item as SelfVideoBackGroundData

        val backGroundColor = when(item.backGroundType) {
            SelfVideoBackGroundType.BLUR -> {
                colorResource(id = R.color.meeting_preview_virtual_blur_bg_color)
            }
            SelfVideoBackGroundType.NONE -> {
                colorResource(id = R.color.meeting_preview_virtual_none_bg_color)
            }
            else -> {
                Color.Transparent
            }
        }
        // Highlight the item that matches the currently selected background
        val enableClickState = item.backGroundType == meetingPreviewData?.selfVideoBackGroundType && item.backGroundImageId == meetingPreviewData?.selectedBackground

        // Padding comes after the 96dp size in the chain, so the card is 92dp wide by 96dp tall
        // with a 4dp gap at its end, and that gap lies outside the clickable area.
        val borderWidth = dimensionResource(id = R.dimen.dp_96)
        val containerModifier = modifier
            .width(borderWidth)
            .height(dimensionResource(R.dimen.dp_96))
            .padding(end = dimensionResource(R.dimen.dp_4))
            .clickable(enabled = isEnabled, onClick = {
                onClickEvent.invoke(item)
            })

        val borderWidth1 = dimensionResource(id = R.dimen.dp_2)
        Card(modifier = containerModifier,
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
            backgroundColor = backGroundColor,
            border = if (enableClickState) {
                BorderStroke(
                    width = borderWidth1,
                    color = colorResource(id = R.color.meeting_preview_virtual_blur_bg_selection_color)
                )}
            else null,
            content = { VirtualBackgroundImageContent(item, it, onClickEvent, index, modifier) }

        )
    }
}

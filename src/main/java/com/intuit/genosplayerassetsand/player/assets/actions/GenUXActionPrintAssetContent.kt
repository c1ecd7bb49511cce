/*
 * Shows an action asset's label as clickable text in the primary UI color. On click, it records a
 * tracking event and then runs the action taken from LocalAction. The event plugin and the event
 * data are kept across recompositions, and the data is rebuilt when the asset data or asset id
 * changes. Clicks go through clickAction, so exceptions are logged instead of thrown.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.utils.LocalAction
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AssetContext
import com.intuit.player.jvm.core.asset.getValue
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.tritonPlayerEventPlugin

@Composable
internal fun GenUXActionPrintAssetContent(
    assetContext: AssetContext,
    data: GenUXActionPrintAssetData
) {
    val action = LocalAction.current
    // Keyless remember: the plugin is read from the player once and kept for the life of this
    // composition.
    val eventPlugin = remember {
        assetContext.player.tritonPlayerEventPlugin
    }
    // Rebuilt when the asset data or asset id changes.
    val eventData = remember(data, assetContext.asset.id) {

        data.let {
            // Missing type, parent id and event id become empty strings; for example, a null
            // parentId puts "" into the event.
            val type = if (data.metaData?.type == null) "" else data.metaData.type.toString()
            val parentId = if (data.parentId == null) "" else data.parentId
            val eventId = if (data.metaData?.eventId == null) "" else data.metaData.eventId
            val value = data.label?.asset?.getValue()
            val assetId = assetContext.asset.id

            // No event is tracked when the metadata carries no value
            var eventData: EventData? = null
            // With no metadata value the result is null, and the click then records no event
            // but still runs the action.
            if (data.metaData?.value == null) null else data.metaData.value?.let {
                EventData(
                    type, it, value, assetId, parentId, eventId
                )
            }.also { eventData = it }
            eventData
        }
    }


    val primaryColor = body02Medium.with(R.attr.ids_color_ui_primary)


    val styles = LocalDecorationStyling.current
    // A null label renders nothing at all, so no clickable area exists.
    val text = data.label?.asset?.getValue()

    text?.let {
        Box(modifier = Modifier.clickable(onClick = clickAction(eventData, eventPlugin, action)), contentAlignment = Alignment.CenterStart) {

            // Swaps in the primary-colored text style and passes the current decoration styling
            // through unchanged.
            CompositionLocalProvider(
                LocalTextStyle provides primaryColor,
                LocalDecorationStyling provides styles
            ) {
                ActionPrintLabel(label = text)
            }
        }
    }
}

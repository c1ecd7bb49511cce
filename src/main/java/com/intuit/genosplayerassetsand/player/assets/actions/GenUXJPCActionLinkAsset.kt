/*
 * Renders an action link as a full-width picker row. On tap, it makes an event for the tap current
 * and then invokes the action supplied through LocalAction. The player's event plugin, the label
 * text and the EventData are remembered across recompositions, and the last two are keyed on the
 * data so they refresh when the asset changes. The label is the value of the nested label asset.
 * When that value is null the composable emits nothing, so there is no tap target. The composable
 * is wrapped with the data serializer as a FunctionalRenderableAsset.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.player.utils.LocalAction
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.picker.GenUXPicker
import com.intuit.player.android.AssetContext
import com.intuit.player.jvm.core.asset.value
import com.intuit.player.jvm.core.player.Player
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.tritonPlayerEventPlugin
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

val GenUXJPCActionLinkAsset: @Composable (AssetContext, GenUXActionLinkData) -> Unit = { assetContext, data ->

    val action = LocalAction.current
    val plugin = remember { (assetContext.player as Player).tritonPlayerEventPlugin }
    val label = remember(data) { data.label?.asset?.value }

    val eventData = remember(data, label) {
        // Rebuilt when the data changes, with empty strings in place of missing type, parent and
        // event IDs, so the event is always constructed even without metadata.
        EventData(
            type = data.metaData?.type ?: "",
            value = data.metaData?.value,
            title = label,
            assetId = assetContext.asset.id,
            parentId = data.parentId ?: "",
            eventId = data.metaData?.eventId ?: "",
            metaDataProps = data.metaData?.props
        )
    }

    if (label != null) {
        // Only the bottom edge gets padding, 4 dp, and the trailing lambda is the tap handler.
        GenUXPicker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 4.dp
                ),
            label = label,
            textColor = colorFromAttr(R.attr.ids_color_ui_primary)
        ) {
            // Failures while reporting the event or running the action are logged and not rethrown
            try {
                // Setting the event before calling the action makes it current while the action
                // runs. If the plugin is absent, the action still runs.
                plugin?.setCurrentEvent(eventData)
                action()
            } catch (e: Exception) {
                Log.e("GenUXJPCActionLinkAsset", "Action link tap failed", e)
            }
        }
    }
}

// Asset code
/**
 * Exposes the ActionLink as a [FunctionalRenderableAsset]
 */
val genUXJPCActionLinkAsset: FunctionalRenderableAsset = ComposableAsset(GenUXActionLinkData.serializer(), block = GenUXJPCActionLinkAsset)

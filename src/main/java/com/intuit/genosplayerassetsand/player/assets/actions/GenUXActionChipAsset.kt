/*
 * Registers a composable asset whose JSON decodes through the serializer into ActionChipData,
 * which the render lambda hands to GenUXActionView with the render context. The view combines
 * three inputs for the chip's onClick via clickAction: the current LocalAction, the player's
 * triton event plugin and an optional EventData built from the metaData.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset
import kotlinx.serialization.Serializable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.utils.LocalAction
import com.intuit.genuxui.chips.GenUXChip
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AssetContext
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.tritonPlayerEventPlugin

/**
 * Every field has a default, so keys missing from the asset JSON decode to an empty label and null
 * fields.
 */
@Serializable
private data class ActionChipData(
    val label: String = "",
    val metaData: GenUXActionMetaData? = null,
    val parentId : String? = null,
    var value:  String? = null,
)

val genUXActionChipAsset = ComposableAsset(
    ActionChipData.serializer()
) { renderedContext, actionChipData ->
    GenUXActionView(actionData = actionChipData, renderedContext = renderedContext)
}

/**
 * The chip of an action: its label in a chip; a tap makes the action the player's current event
 * (when the action names a value in its metaData) and then runs the action given through
 * LocalAction.
 */
@Composable
private fun GenUXActionView(actionData: ActionChipData, renderedContext: AssetContext) {
    val action = LocalAction.current
    // Remembered without keys, so the plugin is looked up once for this view even if
    // renderedContext later changes.
    val eventPlugin = remember { renderedContext.player.tritonPlayerEventPlugin }
    // Rebuilt only when the data or asset id changes; it is null whenever metaData or its value is
    // null, and a missing type, parentId or eventId becomes an empty string.
    val eventData = remember(actionData, renderedContext.asset.id) {
        actionData.metaData?.value?.let { metaValue ->
            EventData(
                actionData.metaData.type.orEmpty(),
                metaValue,
                actionData.label,
                renderedContext.asset.id,
                actionData.parentId.orEmpty(),
                actionData.metaData.eventId.orEmpty()
            )
        }
    }
    GenUXChip(
        label = { Text(text = actionData.label, style = body02Medium.with(R.attr.ids_color_ui_primary)) },
        onClick = clickAction(eventData, eventPlugin, action)
    )
}

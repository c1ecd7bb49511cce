/*
 * Renders a clickable action whose look depends on the label asset's type and exposes it as a
 * renderable asset. On click, an event built from the action metadata goes to the player's event
 * plugin, then the action from LocalAction runs. Each label type gets its own text style and
 * decoration styling around its own label composable. A missing label, or a type other than
 * "title", "subtitle" or "text", renders nothing.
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
import com.intuit.genuxui.foundations.body02Bold
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AssetContext
import com.intuit.player.jvm.core.asset.value
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.tritonPlayerEventPlugin
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * The event plugin lookup is remembered with no keys, so it is resolved once while this asset
 * stays in composition.
 */
public val GenUXJPCActionAsset: @Composable (assetContext: AssetContext, data: GenUXJPCActionAssetData) -> Unit = { assetContext, data ->
    val action = LocalAction.current
    val jPCplayer = remember { assetContext.player.tritonPlayerEventPlugin }
    // No event is reported when the action metadata has no value
    val eventData = remember(data, assetContext.asset.id) {
        // Rebuilt when the data or asset id changes. Missing type, parentId or eventId become
        // empty strings, and a missing label value stays null.
        data.metaData?.value?.let { metaValue ->
            EventData(
                data.metaData?.type.orEmpty(),
                metaValue,
                data.label?.asset?.value,
                assetContext.asset.id,
                data.parentId.orEmpty(),
                data.metaData?.eventId.orEmpty()
            )
        }
    }

    val clickableUi = Modifier.clickable {
        // The event is stored before the action runs. If either the event data or the plugin is
        // null, nothing is stored but the action still runs.
        eventData?.let { jPCplayer?.setCurrentEvent(it) }
        action()
    }

    when (data.label?.asset?.type) {
        "title" -> {
            Box(contentAlignment = Alignment.TopStart, modifier = clickableUi) {
                // Title changes only drawableRight and keeps the other decoration fields from the
                // enclosing provider.
                CompositionLocalProvider(
                    LocalTextStyle provides body02Bold.with(R.attr.genux_html_title_text_color),
                    LocalDecorationStyling provides LocalDecorationStyling.current.copy(drawableRight = R.attr.genux_html_title_text_drawable_right)
                ) {
                    // The call builds a composable from data, and the trailing () invokes it
                    // within these locals.
                    GenUXJPCActionLabelOne(data)()
                }
            }
        }
        "subtitle" -> {
            Box(contentAlignment = Alignment.TopStart, modifier = clickableUi) {
                // Subtitle overrides only the text style and leaves the inherited decoration
                // styling untouched.
                CompositionLocalProvider(LocalTextStyle provides body02Medium.with(R.attr.genux_html_subtitle_text_color)) {
                    GenUXJPCActionLabelTwo(data)()
                }
            }
        }

        "text" -> {
            val alertMessageTextStyle = body02Medium.with(R.attr.ids_color_ui_primary)
            // Text provides the current decoration styling again unchanged, so only its text style
            // differs from the surrounding context.
            val decorationStyling = LocalDecorationStyling.current
            Box(contentAlignment = Alignment.TopStart, modifier = clickableUi) {
                CompositionLocalProvider(
                    LocalTextStyle provides alertMessageTextStyle,
                    LocalDecorationStyling provides decorationStyling
                ) {
                    GenUXJPCActionLabelThree(data)()
                }
            }
        }
    }
}

const val GENUX_JPC_ACTION_ASSET_TYPE = "action"

/**
 * Pairs the data serializer with the composable above, passed as the block.
 */
val genUXJPCActionAsset: FunctionalRenderableAsset = ComposableAsset(GenUXJPCActionAssetData.serializer(), block = GenUXJPCActionAsset)

/*
 * Renders an asset's optional list of actions as a horizontally scrolling row. The serializer
 * decodes the asset data, and the composable lambda lays out each action with spacing padding,
 * separated by thin vertical Line dividers.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.compose
import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding works when id, type or actions are absent; a null
 * actions list renders nothing.
 */
@Serializable
internal data class GenUXHTMLAssetData(
    val id: String? = null,
    val type: String? = null,
    val actions: List<RenderableAsset?>? = null
)

internal const val GENUX_JPC_HTML_ASSET_TYPE = "htmlCardHeader"

/**
 * The first lambda parameter is ignored; only the decoded data drives what is drawn.
 */
internal val genUXHTMLAsset = ComposableAsset(GenUXHTMLAssetData.serializer()) { _, data ->
    data.actions?.let { actions ->
        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The index finds the last item: with three actions, dividers follow indices 0 and 1.
            // A null entry draws nothing itself but still gets a divider unless it is last.
            itemsIndexed(actions) { index, action ->
                action?.compose(
                    modifier = Modifier.padding(horizontal = DesignSystem.theme.spacing.spacing8)
                )
                // Divider between consecutive actions, not after the last one
                if (index != actions.size - 1) Line(
                    modifier = Modifier
                        .height(Dp.Unspecified)
                        .padding(horizontal = DesignSystem.theme.spacing.spacing8)
                        .width(DesignSystem.theme.sizing.dimension1)
                )
            }
        }
    }
}

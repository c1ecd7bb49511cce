/*
 * Renders an action collection as a full-width column aligned top-start, with the optional title
 * first and then every action, each drawn through compose(). The composable is wrapped with the
 * data serializer as a FunctionalRenderableAsset.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.compose
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.player.android.AssetContext
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * The asset context is ignored, so the layout depends only on the decoded data.
 */
val GenUXJPCActionCollectionAsset: @Composable (AssetContext, GenUXJPCActionCollectionAssetData) -> Unit =
    { _, data ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title draws nothing, and the first divider then sits at the top of the
            // column.
            data.title?.let { it.compose() }
            // A null actions list renders only the title, and an empty list draws no dividers at
            // all.
            data.actions?.let {
                // Each action is preceded by a thin divider line
                for (child in it) {
                    // Dividers come before the actions, not between them, so two actions give two
                    // dividers, the first directly under the title.
                    Divider(
                        color = colorFromAttr(R.attr.ids_color_white),
                        thickness = 1.dp
                    )
                    child.compose()
                }
            }
        }
    }

const val GENUX_JPC_ACTION_COLLECTION_ASSET_TYPE = "actionCollection"

// Asset code
/**
 * Exposes the ActionCollection as a [FunctionalRenderableAsset]
 */
val genUXJPCActionCollectionAsset: FunctionalRenderableAsset = ComposableAsset(GenUXJPCActionCollectionAssetData.serializer(), block = GenUXJPCActionCollectionAsset)

/*
 * Builds the renderable asset for the "custom" collection type, which decodes welcome-message
 * collection data and shows only the last item's title inside a column.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

const val GENUX_JPC_CUSTOM_COLLECTION_ASSET_TYPE = "custom"

val genUXJPCCustomCollectionAsset: FunctionalRenderableAsset = ComposableAsset(
    serializer = GenUXJPCWelcomeMessageCollectionAssetData.serializer(),
    block = { _, data ->
        Column {
            // If lastItem or its title is null, the column is drawn empty.
            data.lastItem?.title?.let {
                // The test tag comes from the same last item, so UI tests can find this text.
                Text(text = it, modifier = Modifier.testTag(data.lastItem.testTag))
            }
        }
    }
)

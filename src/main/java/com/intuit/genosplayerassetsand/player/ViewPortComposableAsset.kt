/*
 * Declares a ComposableAsset that also implements RenderableAsset.ViewportAsset, handing its asset
 * context, serializer for Data, and composable block unchanged to the ComposableAsset constructor.
 */
package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.Composable
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.KSerializer

class ViewPortComposableAsset<Data>(
    assetContext: AssetContext,
    serializer: KSerializer<Data>,
    private val block: @Composable (AssetContext, Data) -> Unit
) : ComposableAsset<Data>(assetContext, serializer, block), RenderableAsset.ViewportAsset

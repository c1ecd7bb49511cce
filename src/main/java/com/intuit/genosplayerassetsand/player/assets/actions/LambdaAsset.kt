package com.intuit.genosplayerassetsand.player.assets.actions

import androidx.compose.runtime.Composable
import com.intuit.player.android.AssetContext

/**
 * The content of a composable asset: it draws the asset's decoded [Data] within its context.
 */
typealias LambdaAsset<Data> = @Composable (assetContext: AssetContext, data: Data) -> Unit

package com.intuit.genosplayerassetsand.player.assets.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AssetContext

/**
 * ComposableSingletons of [GenUXTileHeaderAsset]
 */
internal val tileHeaderAssetLambda: @Composable (AssetContext, TileHeaderData) -> Unit =
    { _, data ->
        Text(
            text = data.value,
            style = body02Demi.with(R.attr.ids_color_text_primary)
        )
    }

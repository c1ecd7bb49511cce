/*
 * Renders the title data's value through CustomText, and renders nothing when that value is null.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.runtime.Composable

import com.intuit.player.android.AssetContext

internal object GenUXDAHtmlCardTitleAssetSingletons {
    val lambda1: @Composable (AssetContext, GenUXDAHtmlCardTitleAssetData) -> Unit = { _, data ->
        data.value?.let {
            CustomText(it)
        }
    }
}

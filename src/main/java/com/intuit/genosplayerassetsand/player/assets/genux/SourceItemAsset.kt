package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.components.GenUXRichLink
import com.intuit.genuxui.foundations.GenUXTheme
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either key is absent.
 */
@Serializable
data class SourceItemData(
    val value: String,
    val metaData: String
)

/**
 * The content lambda ignores both arguments and emits nothing, so this asset decodes
 * SourceItemData but draws no UI.
 */
val sourceItemAsset: FunctionalRenderableAsset =
    ComposableAsset(SourceItemData.serializer()) { _, _ ->
    }

@Preview
@Composable
private fun SourceItemPreview() {
    GenUXTheme.QuickBooks.Apply {
        GenUXRichLink(Modifier.padding(2.dp), "vendor.example")
    }
}

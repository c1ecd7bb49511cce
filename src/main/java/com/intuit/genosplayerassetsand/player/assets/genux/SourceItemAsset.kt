package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.richlink.GenUXRichLink
import com.intuit.genuxui.foundations.GenUXTheme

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
        GenUXRichLink(Modifier.padding(2.dp), "vendor.example") {}
    }
}

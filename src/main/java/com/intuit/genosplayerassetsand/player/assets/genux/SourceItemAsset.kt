/*
 * Builds a renderable asset that decodes SourceItemData with its serializer and passes the decoded
 * data, with the asset context, to a composable renderer; a private preview shows a rich link
 * inside the app theme.
 */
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
 * Decodes SourceItemData and draws it with [sourceItemAssetLambda1] (a rich link that opens an
 * "external-link" item's URL).
 */
val sourceItemAsset: FunctionalRenderableAsset =
    ComposableAsset(SourceItemData.serializer()) { assetContext, data ->
        sourceItemAssetLambda1(assetContext, data)
    }

/**
 * The preview is private and only drawn by the IDE tooling.
 */
@Preview
@Composable
private fun SourceItemPreview() {
    GenUXTheme.QuickBooks.Apply {
        // The empty click lambda means tapping the link in the preview does nothing; the link gets
        // 2 dp of padding.
        GenUXRichLink(Modifier.padding(2.dp), "vendor.example") {}
    }
}

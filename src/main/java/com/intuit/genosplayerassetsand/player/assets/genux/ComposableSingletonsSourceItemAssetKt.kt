package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.richlink.GenUXRichLink
import com.intuit.player.android.AssetContext

@Stable
val sourceItemAssetLambda1: @Composable() (AssetContext, SourceItemData) -> Unit = @Composable { assetContext: AssetContext, data: SourceItemData -> val uriHandler = LocalUriHandler.current
val type = data.metaData["type"]
// This cast runs for every item, even ones whose type is not "external-link", so each item needs a
// String "value".
val link = data.metaData["value"] as String
// Only items typed "external-link" open a URI; any other type makes the click do nothing.
GenUXRichLink(modifier = Modifier.padding(2.dp), label = data.value, onClick = { if (type == "external-link") {
try {
    uriHandler.openUri(link)
} catch (e: Exception) {
    // Failures to open the link are ignored.
}
} }) }

/**
 * Preview item built from live literals, with a no-op click handler.
 */
@Stable
val sourceItemAssetLambda2: @Composable() () -> Unit = @Composable { GenUXRichLink(modifier = Modifier.padding(LiveLiteralsSourceItemAssetKt.previewPadding.dp), label = LiveLiteralsSourceItemAssetKt.previewValue, onClick = {  }) }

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
// The "value" is read for every item; it is null when it is missing or not a String.
val link = data.metaData["value"] as? String
// Only items typed "external-link" with a String "value" open a URI; otherwise the click does nothing.
GenUXRichLink(modifier = Modifier.padding(2.dp), label = data.value, onClick = { if (type == "external-link" && link != null) {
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

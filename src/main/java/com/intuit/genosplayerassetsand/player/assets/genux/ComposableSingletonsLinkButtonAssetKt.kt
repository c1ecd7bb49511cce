/*
 * Stable composable lambda that renders a link-button asset as a full-width picker in the link
 * color; a click opens the URI stored under the metadata key "value".
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.picker.GenUXPicker
import com.intuit.player.android.AssetContext

@Stable
val linkButtonAssetLambda1: @Composable() (AssetContext, LinkButtonAssetData) -> Unit = @Composable { assetContext: AssetContext, data: LinkButtonAssetData -> val uriHandler = LocalUriHandler.current
// This cast throws when "value" is missing or is not a String, before the picker is drawn.
val link = data.metaData["value"] as String
GenUXPicker(modifier =  Modifier
.fillMaxWidth()
.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp), value = data.value, valueColor = colorFromAttr(com.intuit.genuxui.R.attr.ids_color_link), onClick = { try {
    // Any Exception thrown by openUri is caught, so the click has no effect.
    uriHandler.openUri(link)
} catch (e: Exception) {
    // Failures to open the link are ignored.
} }) }

package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.body04Regular
import com.intuit.genuxui.foundations.with
import com.intuit.player.jvm.core.bridge.Node

/** Path of a link button's subtitle in its metaData. */
internal const val DATA_PATH_TO_SUBTITLE = "subtitle"

/**
 * The value at a dot-separated [path] of this node (e.g. "a.b" is the key b of the object under
 * a); null when a step of the path is missing.
 */
internal fun Node.find(path: String): Any? {
    val keys = path.split('.')
    var node: Node = this
    for (key in keys.dropLast(1)) {
        node = node.getObject(key) ?: return null
    }
    return node[keys.last()]
}

/**
 * A link out of the app: the [title] in the link color above the [subtitle]; a tap opens [url].
 * A url that no app can open leaves the screen as it is.
 */
@Composable
internal fun ExternalLink(url: String, title: String, subtitle: String) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                try {
                    uriHandler.openUri(url)
                } catch (e: Exception) {
                    // failures to open the link are ignored
                }
            }
            .padding(vertical = 8.dp)
    ) {
        Text(text = title, style = body02Demi.with(R.attr.ids_color_link))
        Text(text = subtitle, style = body04Regular.with(R.attr.ids_color_text_primary))
    }
}

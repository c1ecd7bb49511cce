/*
 * Wraps a possibly absent plugin so link handlers run without null checks.
 */
package com.intuit.player.android.cg.assets.text

import com.intuit.player.android.cg.assets.common.MetaData

class LinkHandlers(
    private val linkHandlerPlugin: LinkHandlerPlugin?,
) {
    internal fun defaultLinkHandler(metaData: MetaData, text: String?): Boolean {
        // A missing plugin yields false, since null never equals true.
        return linkHandlerPlugin?.defaultLinkHandler?.invoke(metaData, text) == true
    }

    internal fun deckLinkHandler(
        ref: String,
        textValue: String?,
    ) {
        // Unregistered refs are a no-op.
        linkHandlerPlugin?.deckLinkHandlerOverrides?.get(ref)?.invoke(textValue)
    }
}

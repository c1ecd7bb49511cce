/*
 * Handles taps on a link by its metadata MIME type: card links go to the deck link handler, and
 * any other link goes to the default handler. If that handler returns true and the URL looks like
 * a web address, the link opens in an external viewer. The onLinkClicked callback runs in both
 * branches.
 */
package com.intuit.player.android.cg.assets.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.link.CGDSLink
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.text.LinkHandlers

internal class CustomHandleLink(
    private val context: Context,
    private val metaData: MetaData?,
    private val textValue: String?,
    private val linkHandlers: LinkHandlers,
    private val onLinkClicked: () -> Unit = {}
) : CGDSLink(context, metaData?.ref.orEmpty()) {

    override fun onClick(widget: View) {
        if (metaData?.mimeType == "x-application/card") {
            metaData.ref?.let {
                linkHandlers.deckLinkHandler(it, textValue)
            }
            onLinkClicked()
        } else {
            onLinkClicked()
            widget.cancelPendingInputEvents()

            // Short-circuit order: the default handler runs only when metaData is present, and the
            // URL check runs only if that handler returns true.
            if (metaData != null &&
                linkHandlers.defaultLinkHandler(
                    metaData,
                    textValue
                ) && Patterns.WEB_URL.matcher(url).matches()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(metaData.ref))
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(context, intent, null)
            }
        }
    }
}

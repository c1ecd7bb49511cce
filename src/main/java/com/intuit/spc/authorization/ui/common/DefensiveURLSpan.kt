/*
 * Clickable link span that draws without an underline and, when tapped, either uses URLSpan's
 * default handling to open the URL or pushes a LegalWebViewFragment that shows it inside the app.
 * The constructor flag useExternalBrowser decides which.
 */
package com.intuit.spc.authorization.ui.common

import android.os.Bundle
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction

class DefensiveURLSpan(private val url: String, private val authorizationClientActivityInteraction:
    AuthorizationClientActivityInteraction, private val useExternalBrowser: Boolean) :
    URLSpan(url) {

    companion object {
        /**
         * Key under which the URL is handed to LegalWebViewFragment, which reads it back from its
         * arguments.
         */
        const val ARG_URL = "ARG_URL"
    }

    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        // Applied after super so it overrides the underline that URLSpan sets.
        tp.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        if (useExternalBrowser) {
            super.onClick(widget)
        } else {
            val webViewFragment = LegalWebViewFragment()
            val arguments = Bundle()
            arguments.putString(ARG_URL, url)
            webViewFragment.arguments = arguments
            authorizationClientActivityInteraction.pushFragmentOntoStack(webViewFragment,
                true, false)
        }
    }

}

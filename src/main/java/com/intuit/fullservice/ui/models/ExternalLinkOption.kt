/*
 * Sorts an external URL into a link kind that wraps the URL it came from.
 */
package com.intuit.fullservice.ui.models

sealed class ExternalLinkOption(open val url: String){
    companion object{
            fun getLinkType(url: String): ExternalLinkOption {
                // Checks run in order: a URL containing "/feedback/reviews" is CustomerFeedback
                // even if it starts with "blob", then blob-prefixed URLs are Download, and
                // anything else is NewWindow.
                return when{
                    url.contains("/feedback/reviews") -> CustomerFeedback(url)
                    url.startsWith("blob") -> Download(url)
                    else -> NewWindow(url)
                }
            }
    }
    data class NewWindow(override val url: String):ExternalLinkOption(url)
    data class Dialog(override val url: String):ExternalLinkOption(url)
    data class Download(override val url: String):ExternalLinkOption(url)
    data class CustomerFeedback(override val url: String):ExternalLinkOption(url)

}

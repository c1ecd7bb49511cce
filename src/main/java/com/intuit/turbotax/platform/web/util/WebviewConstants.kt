/*
 * Holds the HTML MIME type and UTF-8 encoding name as compile-time constants.
 */
package com.intuit.turbotax.platform.web.util

object WebviewConstants {
    object MimeType {
        const val HTML = "text/html"
    }
    object Encoding {
        const val UTF_8 = "UTF-8"
    }
}

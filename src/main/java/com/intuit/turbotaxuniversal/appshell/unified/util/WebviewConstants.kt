/*
 * Groups the MIME type and text encoding strings used for web view content.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

object WebviewConstants {
    object MimeType {
        const val HTML = "text/html"
    }
    object Encoding {
        const val UTF_8 = "UTF-8"
    }
}

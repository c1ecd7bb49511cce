/*
 * Named web actions whose single-quoted names become payload text; none of these objects sets a
 * payload.
 */
package com.intuit.fullservice.webview

sealed class MessageWebAction(val name: String, val payload: Any? = null) {
  object SHOW_PII_DATA : MessageWebAction("'SHOW_PII_DATA'")
  object HIDE_PII_DATA : MessageWebAction("'HIDE_PII_DATA'")
  object FS_DETACH_CONFIRMATION : MessageWebAction("'FULL_SERVICE_OPT_OUT'")
  object FULL_SERVICE_CHECKOUT : MessageWebAction("'FULL_SERVICE_CHECKOUT'")
}

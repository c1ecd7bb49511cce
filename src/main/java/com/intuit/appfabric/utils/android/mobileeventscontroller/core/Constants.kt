/*
 * Holds shared keys for the authorization header, the intuit_tid field and the log tag.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

object Constants {
  const val AUTHORIZATION = "Authorization"
  const val INTUIT_TID = "intuit_tid"
  const val LOG_TAG = "WebEvents"
}

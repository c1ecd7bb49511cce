/*
 * Pairs a connection id with an optional intuit_tid, null by default.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

data class ICEConnectionPayload(
  val connectionId: String,
  val intuit_tid: String? = null
)

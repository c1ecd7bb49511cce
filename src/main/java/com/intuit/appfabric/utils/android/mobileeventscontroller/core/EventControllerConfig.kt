/*
 * Bundles connection, retry, keep-alive and auth-check settings as an immutable data class with
 * defaults, so callers override only the fields they need, for example through copy.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

/**
 * connectionType is a string holding an enum name, so its default is "WSS"; the auth timing fields
 * are Long while the rest are Int.
 */
data class EventControllerConfig(
  val connectionType: String = ConnectionType.WSS.name,
  val topicRetryDelay: Int = 2000,
  val topicRetryAttempts: Int = 1,
  val enableAutoDisconnect: Boolean = true,
  val wssRsocketClientKeepAlive: Int = 60000,
  val wssRsocketClientLifetime: Int = 180000,
  val wssConnectionRetryInterval: Int = 4000,
  val wssMaxFixedRetryAttempts: Int = 2,
  val wssMaxExpRetryAttempts: Int = 50,
  val wssFailFastRetryAttempts: Int = 4,
  val wssRejectOnFailFast: Boolean = false,
  val timeMultiple: Int = 2,
  val isDisconnectOnBackground: Boolean = true,
  val maxConnectionTimeout: Int = 5000,
  val maxAuthTimeout: Long = 5000,
  val authCheckRetryInterval: Long = 4000,
  val maxAuthCheckRetries: Int = 30
)

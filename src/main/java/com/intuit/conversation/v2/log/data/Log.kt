/*
 * Holds one log entry: user, app, org, session and device identity, plus level, timestamp,
 * message, source class and method, connection type and free-form string properties, all required
 * and non-null.
 */
package com.intuit.conversation.v2.log.data

import com.intuit.conversation.v2.core.data.Timestamp

data class Log(
  val userId: String,
  val appId: String,
  val appName: String,
  val orgId: String,
  val sessionId: String,
  val appVersion: String,
  val osVersion: String,
  val sdkVersion: String,
  val deviceModel: String,

  val locale: String,
  val logLevel: LogLevel,
  val timestamp: Timestamp,
  val description: String,
  val className: String,
  val methodName: String,
  val connectionType: ConnectionType,
  val properties: Map<String, String>,
)

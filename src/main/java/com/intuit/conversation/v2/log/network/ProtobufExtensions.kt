/*
 * Converts the log data model into the generated protobuf Log message sent by the network layer.
 * Log.toProtobuf copies each field through the builder and hands level, connection type and
 * timestamp to their own converters. Both enum converters are exhaustive when expressions with no
 * else branch, so a new enum constant will not compile until it gets a mapping here.
 */
package com.intuit.conversation.v2.log.network

import com.intuit.conversation.v2.Log as ProtoLog
import com.intuit.conversation.v2.log.data.ConnectionType
import com.intuit.conversation.v2.log.data.Log
import com.intuit.conversation.v2.log.data.LogLevel
import com.intuit.conversation.v2.network.toProtobuf
import com.intuit.rpc.ConnectionType as ProtoConnectionType
import com.intuit.rpc.Platform

/**
 * Platform is not a field of Log and is set to ANDROID on every message. The whole properties map
 * is added with putAllProperties.
 */
internal fun Log.toProtobuf(): ProtoLog = ProtoLog.newBuilder()
  .setUserId(userId)
  .setAppId(appId)
  .setAppName(appName)
  .setOrgId(orgId)
  .setSessionId(sessionId)
  .setAppVersion(appVersion)
  .setOsVersion(osVersion)
  .setSdkVersion(sdkVersion)
  .setDeviceModel(deviceModel)
  .setPlatform(Platform.ANDROID)
  .setLocale(locale)
  .setLogLevel(logLevel.toProtobuf())
  .setTs(timestamp.toProtobuf())
  .setDescription(description)
  .setClassName(className)
  .setMethodName(methodName)
  .setConnectionType(connectionType.toProtobuf())
  .putAllProperties(properties)
  .build()

/**
 * Maps each level to the protobuf level of the same name.
 */
internal fun LogLevel.toProtobuf() = when (this) {
  LogLevel.INFO -> ProtoLog.LogLevel.INFO
  LogLevel.WARN -> ProtoLog.LogLevel.WARN
  LogLevel.ERROR -> ProtoLog.LogLevel.ERROR
  LogLevel.WTF -> ProtoLog.LogLevel.WTF
}

internal fun ConnectionType.toProtobuf() = when (this) {
  // The protobuf enum names this value UNKNOWN_CONNECTION, not UNKNOWN.
  ConnectionType.UNKNOWN -> ProtoConnectionType.UNKNOWN_CONNECTION
  ConnectionType.NONE -> ProtoConnectionType.NONE
  ConnectionType.WIFI -> ProtoConnectionType.WIFI
  ConnectionType.CELLULAR -> ProtoConnectionType.CELLULAR
  ConnectionType.ETHERNET -> ProtoConnectionType.ETHERNET
}

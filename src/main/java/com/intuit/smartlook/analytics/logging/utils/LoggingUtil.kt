/*
 * Builds log event names as "prefix:suffix" and returns the bare prefix for a null suffix; the
 * other overloads format their suffix and delegate.
 */
package com.intuit.smartlook.analytics.logging.utils

@JvmName("getLogEvent")
fun getLogEvent(genericPrefix: String, topicName: String?): String {
  return if (topicName != null) {
    "$genericPrefix:$topicName"
  } else {
    genericPrefix
  }
}

@JvmName("getLogEvent")
fun getLogEvent(genericPrefix: String, suffix: Long): String {
  return getLogEvent(genericPrefix, suffix.toString())
}

@JvmName("getRejoinLogEvent")
fun getRejoinLogEvent(genericPrefix: String, isInRejoin: Boolean): String {
  // For example, getRejoinLogEvent(AUTO_REJOIN, true) yields "SMARTLOOK_AUTO_REJOIN_:isInRejoin =
  // true".
  return getLogEvent(genericPrefix, "isInRejoin = $isInRejoin")
}

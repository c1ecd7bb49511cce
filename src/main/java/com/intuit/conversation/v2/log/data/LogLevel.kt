/*
 * Severity levels for a log entry; each maps to a protobuf level.
 */
package com.intuit.conversation.v2.log.data

enum class LogLevel { INFO, WARN, ERROR, WTF }

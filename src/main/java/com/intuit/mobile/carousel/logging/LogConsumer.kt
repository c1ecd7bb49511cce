/*
 * Callback receiving carousel log messages with a severity level; the default ignores them.
 */
package com.intuit.mobile.carousel.logging

interface LogConsumer {
  enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR
  }

  fun onLogMessage(level: LogLevel, message: String) {}
}

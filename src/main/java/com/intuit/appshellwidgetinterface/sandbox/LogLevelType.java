/*
 * Declares the five log levels that ILoggingDelegate logging calls take.
 */
package com.intuit.appshellwidgetinterface.sandbox;

/**
 * Log levels
 */
public enum LogLevelType {

  fatal,
  error,
  warn,
  info,
  debug

}

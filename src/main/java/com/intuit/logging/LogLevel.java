/*
 * Five log levels ordered by intLevel, each also carrying a separate severity score.
 */
package com.intuit.logging;

public enum LogLevel {

  DEBUG(3, 20),
  INFO(4, 30),
  WARN(5, 50),
  ERROR(6, 60),
  FATAL(7, 90);

  /**
   * Compared numerically when deciding which levels are active.
   */
  private final int intLevel;
  private final int severity;

  LogLevel(final int val, final int severity) {
    intLevel = val;
    this.severity = severity;
  }

  public int intLevel() {
    return intLevel;
  }

  public int getSeverity() {
    return severity;
  }

}

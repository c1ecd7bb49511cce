package com.intuit.logging;

import com.intuit.logging.exception.ILException;

import java.util.Map;

/**
 * Interface for Log providers
 */
public interface ILProvider {
  /**
   * Logs a message with Log Level and additional properties
   *
   * @param tag
   * @param message
   * @param level
   * @param additionalProps
   * @throws ILException
   */
  public void log(final String tag, final String message, final LogLevel level, final Map<String, Object> additionalProps) throws ILException;

  /**
   * Logs an exception with Log Level and additional properties
   * @param tag
   * @param message
   * @param ex
   * @param level
   * @param additionalProps
   * @throws ILException
   */
  public void logException(final String tag, final String message, final Exception ex, final LogLevel level, final Map<String, Object> additionalProps) throws ILException;

  /**
   * Logs an error with Log Level and additional properties
   * @param tag
   * @param message
   * @param error
   * @param level
   * @param additionalProps
   * @throws ILException
   */
  public void logError(final String tag, final String message, final Error error, final LogLevel level, final Map<String, Object> additionalProps) throws ILException;
}

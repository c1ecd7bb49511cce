package com.intuit.appshellwidgetinterface.sandbox;

import java.util.List;
import java.util.Map;

/**
 * A delegate for handling Logging events.
 */
public interface ILoggingDelegate extends IDelegate {

  /**
   * logic to log
   *
   * @param level
   * @param message
   * @param attributes
   */
  void log(LogLevelType level, String message, Map<String, Object> attributes);

  /**
   * logic to log multiple throwables
   *
   * @param level
   * @param throwables
   * @param attributes
   */
  void logMultipleThrowables(LogLevelType level, List<Throwable> throwables, Map<String, Object> attributes);

  /**
   * logic to flush
   */
  void flush();

  /**
   * logic to register an app destination alias
   *
   * @param sourceName
   */
  void registerAppDestinationAlias(String sourceName);

  /**
   * logic to un-register an app destination alias
   */
  void unregisterAppDestinationAlias();

  /**
   * logic to register a widget destination alias
   *
   * @param widgetId
   * @param sourceName
   */
  void registerWidgetDestinationAlias(String widgetId, String sourceName);

  /**
   * logic to un-register a widget destination alias
   *
   * @param widgetId
   */
  void unregisterWidgetDestinationAlias(String widgetId);
}

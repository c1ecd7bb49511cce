package com.intuit.appshellwidgetinterface.sandbox;

import java.util.Map;

/**
 * Delegate that receives user interaction events raised by widgets.
 */
public interface IWidgetEventDelegate extends IDelegate {

  /**
   * Map keys for the context and event data passed with an event.
   */
  String KEY_CONTEXT = "context";
  String KEY_EVENT_DATA = "eventData";

  /**
   * Handle user interaction event
   *
   * @param eventName interaction type name
   * @param context widgetId, conversationId
   * @param eventData specific information about event
   */
  void handleEvent(String eventName, Map<String, Object> context, Map<String, Object> eventData);
}

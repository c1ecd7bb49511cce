package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.widget.WidgetElement;

import java.util.Map;

/**
 * Delegate through which the shell renders widget elements natively.
 */
public interface IUIDelegate extends IDelegate {

  /**
   * Map key under which contextual information is passed to the shell.
   */
  String KEY_CONTEXT = "context";

  /**
   * Render returned widget content in native layout with optional user interaction callback
   *
   * @param widgetId Returned Widget ID
   * @param elements Displayable widget elements
   * @param context Optional contextual information
   * @param callback Completion callback
   */
  void displayWidgetElements(String widgetId, WidgetElement[] elements,
      Map<String, Object> context, ICompletionCallback callback);
}

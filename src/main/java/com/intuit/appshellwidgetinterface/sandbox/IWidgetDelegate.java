package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;

/**
 * Widget delegate
 */
public interface IWidgetDelegate extends IDelegate {
  /**
   * All interaction with widgets happens through function call
   *
   * @param widgetId
   * @param sandbox
   * @param callback
   */
  void getWidget(
    String widgetId,
    ISandbox sandbox,
    IWidgetCallback callback
  );

  /**
   * All interaction with widgets happens through function call
   *
   * @param widgetId
   * @param version
   * @param sandbox
   * @param callback
   */
  void getWidget(
    String widgetId,
    String version,
    ISandbox sandbox,
    IWidgetCallback callback
  );
}

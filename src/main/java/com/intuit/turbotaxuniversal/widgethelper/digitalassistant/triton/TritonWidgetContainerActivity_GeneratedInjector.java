/*
 * Declares the one call a Hilt component uses to inject TritonWidgetContainerActivity.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

public interface TritonWidgetContainerActivity_GeneratedInjector {
  void injectTritonWidgetContainerActivity(TritonWidgetContainerActivity tritonWidgetContainerActivity);
}

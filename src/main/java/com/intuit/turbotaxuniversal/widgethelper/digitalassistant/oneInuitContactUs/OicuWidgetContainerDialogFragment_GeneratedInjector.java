/*
 * Declares the method through which the dependency graph fills in the injected members of an
 * OicuWidgetContainerDialogFragment.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs;

public interface OicuWidgetContainerDialogFragment_GeneratedInjector {
  void injectOicuWidgetContainerDialogFragment(
      OicuWidgetContainerDialogFragment oicuWidgetContainerDialogFragment);
}

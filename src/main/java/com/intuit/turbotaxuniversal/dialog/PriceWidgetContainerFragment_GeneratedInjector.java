/*
 * Declares the hook through which a component injects fields into PriceWidgetContainerFragment.
 */
package com.intuit.turbotaxuniversal.dialog;

public interface PriceWidgetContainerFragment_GeneratedInjector {
  void injectPriceWidgetContainerFragment(PriceWidgetContainerFragment priceWidgetContainerFragment);
}

/*
 * Declares the hook that injects dependencies into a TaxHomeWidgetFragment.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment;

public interface TaxHomeWidgetFragment_GeneratedInjector {
  void injectTaxHomeWidgetFragment(TaxHomeWidgetFragment taxHomeWidgetFragment);
}

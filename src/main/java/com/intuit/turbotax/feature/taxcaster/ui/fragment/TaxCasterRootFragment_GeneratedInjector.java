/*
 * Declares one void method that accepts a TaxCasterRootFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment;

public interface TaxCasterRootFragment_GeneratedInjector {
  void injectTaxCasterRootFragment(TaxCasterRootFragment taxCasterRootFragment);
}

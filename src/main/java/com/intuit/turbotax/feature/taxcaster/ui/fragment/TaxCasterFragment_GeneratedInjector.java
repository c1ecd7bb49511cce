/*
 * Declares one void method that accepts a TaxCasterFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment;

public interface TaxCasterFragment_GeneratedInjector {
  void injectTaxCasterFragment(TaxCasterFragment taxCasterFragment);
}

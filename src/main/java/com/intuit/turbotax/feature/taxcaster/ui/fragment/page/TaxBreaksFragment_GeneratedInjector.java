/*
 * Declares one void method that accepts a TaxBreaksFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

public interface TaxBreaksFragment_GeneratedInjector {
  void injectTaxBreaksFragment(TaxBreaksFragment taxBreaksFragment);
}

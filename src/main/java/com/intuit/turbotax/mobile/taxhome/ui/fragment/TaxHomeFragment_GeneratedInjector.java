/*
 * Declares the hook that injects dependencies into a TaxHomeFragment.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment;

public interface TaxHomeFragment_GeneratedInjector {
  void injectTaxHomeFragment(TaxHomeFragment taxHomeFragment);
}

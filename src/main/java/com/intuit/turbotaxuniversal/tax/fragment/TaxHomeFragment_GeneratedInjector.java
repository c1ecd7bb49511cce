/*
 * Declares one entry point for injecting members into a TaxHomeFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface TaxHomeFragment_GeneratedInjector {
  void injectTaxHomeFragment(TaxHomeFragment taxHomeFragment);
}

/*
 * Declares a single entry point that receives a TaxHomeContainerFragment for member injection.
 */
package com.intuit.turbotaxuniversal.taxhome;

public interface TaxHomeContainerFragment_GeneratedInjector {
  void injectTaxHomeContainerFragment(TaxHomeContainerFragment taxHomeContainerFragment);
}

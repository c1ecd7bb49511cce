package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub;

/**
 * Entry point through which the dependency graph fills a TaxCalculatorCardFragment's injected
 * fields.
 */
public interface TaxCalculatorCardFragment_GeneratedInjector {
  void injectTaxCalculatorCardFragment(TaxCalculatorCardFragment taxCalculatorCardFragment);
}

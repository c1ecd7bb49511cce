package com.intuit.turbotax.mobile.canadaLegacy.ui;

/**
 * A generated entrypoint for injection for {@link TaxReturnFragment}.
 */
public interface TaxReturnFragment_GeneratedInjector {
  /**
   * Called once per fragment instance to fill its injected fields; the component supplies the
   * implementation.
   */
  void injectTaxReturnFragment(TaxReturnFragment taxReturnFragment);
}

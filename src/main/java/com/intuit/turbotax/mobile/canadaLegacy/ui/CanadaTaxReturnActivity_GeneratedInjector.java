package com.intuit.turbotax.mobile.canadaLegacy.ui;

/**
 * A generated entrypoint for injection for {@link CanadaTaxReturnActivity}.
 */
public interface CanadaTaxReturnActivity_GeneratedInjector {
  /**
   * Called once per activity instance to fill its injected fields; the implementation is supplied
   * by the Hilt component, not written here.
   */
  void injectCanadaTaxReturnActivity(CanadaTaxReturnActivity canadaTaxReturnActivity);
}

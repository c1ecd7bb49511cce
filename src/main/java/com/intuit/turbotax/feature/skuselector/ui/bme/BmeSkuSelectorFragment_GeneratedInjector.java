/*
 * Declares the hook through which a Hilt component injects BmeSkuSelectorFragment.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme;

public interface BmeSkuSelectorFragment_GeneratedInjector {
  void injectBmeSkuSelectorFragment(BmeSkuSelectorFragment bmeSkuSelectorFragment);
}

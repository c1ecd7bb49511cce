/*
 * Declares the entry point Hilt uses to inject a SkuSelectorFragment.
 */
package com.intuit.turbotax.feature.skuselector.ui;

public interface SkuSelectorFragment_GeneratedInjector {
  void injectSkuSelectorFragment(SkuSelectorFragment skuSelectorFragment);
}

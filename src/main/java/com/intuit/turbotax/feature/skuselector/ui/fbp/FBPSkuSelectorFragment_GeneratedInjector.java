/*
 * Declares one method through which Dagger injects an FBPSkuSelectorFragment's members.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp;

public interface FBPSkuSelectorFragment_GeneratedInjector {
  void injectFBPSkuSelectorFragment(FBPSkuSelectorFragment fbpSkuSelectorFragment);
}

/*
 * Declares the method a Hilt component implements to inject the members of
 * BmeMoreDetailsBottomSheetFragment.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails;

public interface BmeMoreDetailsBottomSheetFragment_GeneratedInjector {
  void injectBmeMoreDetailsBottomSheetFragment(
      BmeMoreDetailsBottomSheetFragment bmeMoreDetailsBottomSheetFragment);
}

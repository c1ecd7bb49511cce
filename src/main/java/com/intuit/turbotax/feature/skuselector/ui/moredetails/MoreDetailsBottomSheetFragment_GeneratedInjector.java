/*
 * Declares one method through which Dagger injects a MoreDetailsBottomSheetFragment's members.
 */
package com.intuit.turbotax.feature.skuselector.ui.moredetails;

public interface MoreDetailsBottomSheetFragment_GeneratedInjector {
  void injectMoreDetailsBottomSheetFragment(MoreDetailsBottomSheetFragment moreDetailsBottomSheetFragment);
}

/*
 * Declares one method through which Dagger injects an FBPMoreDetailsBottomSheetFragment's members.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails;

public interface FBPMoreDetailsBottomSheetFragment_GeneratedInjector {
  void injectFBPMoreDetailsBottomSheetFragment(
      FBPMoreDetailsBottomSheetFragment fBPMoreDetailsBottomSheetFragment);
}

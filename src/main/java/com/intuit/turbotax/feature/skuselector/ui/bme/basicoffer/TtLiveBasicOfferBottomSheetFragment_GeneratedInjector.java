/*
 * Declares the method a Hilt component implements to inject the members of
 * TtLiveBasicOfferBottomSheetFragment.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer;

public interface TtLiveBasicOfferBottomSheetFragment_GeneratedInjector {
  void injectTtLiveBasicOfferBottomSheetFragment(
      TtLiveBasicOfferBottomSheetFragment ttLiveBasicOfferBottomSheetFragment);
}

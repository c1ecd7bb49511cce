/*
 * Declares the entry point Hilt uses to inject a PriceEstimatorModal.
 */
package com.intuit.turbotax.feature.skuselector.ui;

public interface PriceEstimatorModal_GeneratedInjector {
  void injectPriceEstimatorModal(PriceEstimatorModal priceEstimatorModal);
}

package com.intuit.turbotaxuniversal.onboarding.skuselection.bme;

/**
 * Field injection entry point for BmeSkuSelectorContainerFragment, implemented by the generated
 * component.
 */
public interface BmeSkuSelectorContainerFragment_GeneratedInjector {
  void injectBmeSkuSelectorContainerFragment(BmeSkuSelectorContainerFragment bmeSkuSelectorContainerFragment);
}

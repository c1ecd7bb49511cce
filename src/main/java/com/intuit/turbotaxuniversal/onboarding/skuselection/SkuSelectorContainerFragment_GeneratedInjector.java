/*
 * Declares the method a Dagger component implements to inject the fields of
 * SkuSelectorContainerFragment.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

public interface SkuSelectorContainerFragment_GeneratedInjector {
  void injectSkuSelectorContainerFragment(SkuSelectorContainerFragment skuSelectorContainerFragment);
}

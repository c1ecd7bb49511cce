package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures;

/**
 * Field injection entry point for SkuDisclosuresFragment, implemented by the generated
 * component.
 */
public interface SkuDisclosuresFragment_GeneratedInjector {
  void injectSkuDisclosuresFragment(SkuDisclosuresFragment skuDisclosuresFragment);
}

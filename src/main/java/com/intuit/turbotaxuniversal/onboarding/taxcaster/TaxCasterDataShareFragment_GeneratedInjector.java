package com.intuit.turbotaxuniversal.onboarding.taxcaster;

/**
 * Field injection entry point for TaxCasterDataShareFragment, implemented by the generated
 * component.
 */
public interface TaxCasterDataShareFragment_GeneratedInjector {
  void injectTaxCasterDataShareFragment(TaxCasterDataShareFragment taxCasterDataShareFragment);
}

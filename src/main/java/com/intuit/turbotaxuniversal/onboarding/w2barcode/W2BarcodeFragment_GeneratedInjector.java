package com.intuit.turbotaxuniversal.onboarding.w2barcode;

/**
 * Field injection entry point for W2BarcodeFragment, implemented by the generated
 * component.
 */
public interface W2BarcodeFragment_GeneratedInjector {
  void injectW2BarcodeFragment(W2BarcodeFragment w2BarcodeFragment);
}

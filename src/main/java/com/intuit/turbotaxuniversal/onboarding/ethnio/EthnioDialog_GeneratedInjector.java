/*
 * Declares the entry point Hilt calls to fill an EthnioDialog's injected fields.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio;

public interface EthnioDialog_GeneratedInjector {
  void injectEthnioDialog(EthnioDialog ethnioDialog);
}

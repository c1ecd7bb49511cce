/*
 * Declares the hook through which a PostAuthNetworkConnectionErrorDialogFragment gets its fields
 * injected.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

public interface PostAuthNetworkConnectionErrorDialogFragment_GeneratedInjector {
  void injectPostAuthNetworkConnectionErrorDialogFragment(
      PostAuthNetworkConnectionErrorDialogFragment postAuthNetworkConnectionErrorDialogFragment);
}

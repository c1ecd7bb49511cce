/*
 * Declares the hook through which a PostAuthErrorDialogFragment gets its fields injected.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

public interface PostAuthErrorDialogFragment_GeneratedInjector {
  void injectPostAuthErrorDialogFragment(PostAuthErrorDialogFragment postAuthErrorDialogFragment);
}

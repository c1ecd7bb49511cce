/*
 * Declares the hook through which a PostAuthFragment gets its fields injected.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

public interface PostAuthFragment_GeneratedInjector {
  void injectPostAuthFragment(PostAuthFragment postAuthFragment);
}

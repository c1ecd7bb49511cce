/*
 * Declares the hook through which dependencies are injected into ClearAndStartOverFragment.
 */
package com.intuit.turbotaxuniversal.clearandstartover;

public interface ClearAndStartOverFragment_GeneratedInjector {
  void injectClearAndStartOverFragment(ClearAndStartOverFragment clearAndStartOverFragment);
}

/*
 * Declares the hook through which a component injects the fields of a NextStepsPlayerFragment.
 */
package com.intuit.fullservice.player;

public interface NextStepsPlayerFragment_GeneratedInjector {
  void injectNextStepsPlayerFragment(NextStepsPlayerFragment nextStepsPlayerFragment);
}

/*
 * Declares the one method through which a RaceModeActivationFragment has its dependencies
 * injected.
 */
package com.intuit.turbotaxuniversal.racemode.ui.activation;

public interface RaceModeActivationFragment_GeneratedInjector {
  void injectRaceModeActivationFragment(RaceModeActivationFragment raceModeActivationFragment);
}

/*
 * Declares the one method through which a RaceModeCelebrationFragment has its dependencies
 * injected.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration;

public interface RaceModeCelebrationFragment_GeneratedInjector {
  void injectRaceModeCelebrationFragment(RaceModeCelebrationFragment raceModeCelebrationFragment);
}

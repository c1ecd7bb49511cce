/*
 * Declares the one method through which a RaceModeHubFragment has its dependencies injected.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub;

public interface RaceModeHubFragment_GeneratedInjector {
  void injectRaceModeHubFragment(RaceModeHubFragment raceModeHubFragment);
}

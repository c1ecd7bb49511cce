/*
 * Declares one void method that a dependency-injection component implements to inject a
 * WelcomeHubV3ExperienceFragment.
 */
package com.intuit.turbotax.feature.welcomehub;

public interface WelcomeHubV3ExperienceFragment_GeneratedInjector {
  void injectWelcomeHubV3ExperienceFragment(
      WelcomeHubV3ExperienceFragment welcomeHubV3ExperienceFragment);
}

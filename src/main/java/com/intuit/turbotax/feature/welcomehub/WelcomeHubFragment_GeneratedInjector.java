/*
 * Declares one void method that a dependency-injection component implements to inject a
 * WelcomeHubFragment.
 */
package com.intuit.turbotax.feature.welcomehub;

public interface WelcomeHubFragment_GeneratedInjector {
  void injectWelcomeHubFragment(WelcomeHubFragment welcomeHubFragment);
}

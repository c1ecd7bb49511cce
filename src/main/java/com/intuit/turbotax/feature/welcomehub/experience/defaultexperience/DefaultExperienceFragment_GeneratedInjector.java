/*
 * Declares the single method through which a component fills the injected members of a
 * DefaultExperienceFragment.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

public interface DefaultExperienceFragment_GeneratedInjector {
  void injectDefaultExperienceFragment(DefaultExperienceFragment defaultExperienceFragment);
}

/*
 * Declares the method that fills a LegacyExperienceFragment's injected fields.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

public interface LegacyExperienceFragment_GeneratedInjector {
  void injectLegacyExperienceFragment(LegacyExperienceFragment legacyExperienceFragment);
}

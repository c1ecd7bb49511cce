package com.intuit.turbotaxuniversal.onboarding.lifeevents;

/**
 * Field injection entry point for LifeEventsSelectionFragmentV2, implemented by the generated
 * component.
 */
public interface LifeEventsSelectionFragmentV2_GeneratedInjector {
  void injectLifeEventsSelectionFragmentV2(LifeEventsSelectionFragmentV2 lifeEventsSelectionFragmentV2);
}

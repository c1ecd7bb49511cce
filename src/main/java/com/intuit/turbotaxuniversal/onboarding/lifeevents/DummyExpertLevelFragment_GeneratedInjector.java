package com.intuit.turbotaxuniversal.onboarding.lifeevents;

/**
 * Field injection entry point for DummyExpertLevelFragment, implemented by the generated
 * component.
 */
public interface DummyExpertLevelFragment_GeneratedInjector {
  void injectDummyExpertLevelFragment(DummyExpertLevelFragment dummyExpertLevelFragment);
}

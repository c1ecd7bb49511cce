package com.intuit.turbotaxuniversal.onboarding.survey.completion;

/**
 * Field injection entry point for OpenSurveyCompleteFragment, implemented by the generated
 * component.
 */
public interface OpenSurveyCompleteFragment_GeneratedInjector {
  void injectOpenSurveyCompleteFragment(OpenSurveyCompleteFragment openSurveyCompleteFragment);
}

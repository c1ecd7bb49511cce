/*
 * Declares the entry point Hilt calls to inject fields into an ExpertHelpSelectionFragment.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection;

public interface ExpertHelpSelectionFragment_GeneratedInjector {
  void injectExpertHelpSelectionFragment(ExpertHelpSelectionFragment expertHelpSelectionFragment);
}

/*
 * Fills the edit fragment's stateIdScanSummaryEditViewModelFactory field from a Provider of the
 * assisted factory. injectMembers resolves the provider once per call and hands the result to the
 * static setter. The setter writes the field directly, so that field must stay visible to this
 * class and cannot be private.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateIdScanSummaryEditFragment_MembersInjector implements MembersInjector<StateIdScanSummaryEditFragment> {
  private final Provider<StateIdScanSummaryEditViewModelFactory.Factory> stateIdScanSummaryEditViewModelFactoryProvider;

  public StateIdScanSummaryEditFragment_MembersInjector(
      Provider<StateIdScanSummaryEditViewModelFactory.Factory> stateIdScanSummaryEditViewModelFactoryProvider) {
    this.stateIdScanSummaryEditViewModelFactoryProvider = stateIdScanSummaryEditViewModelFactoryProvider;
  }

  public static MembersInjector<StateIdScanSummaryEditFragment> create(
      Provider<StateIdScanSummaryEditViewModelFactory.Factory> stateIdScanSummaryEditViewModelFactoryProvider) {
    return new StateIdScanSummaryEditFragment_MembersInjector(stateIdScanSummaryEditViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StateIdScanSummaryEditFragment instance) {
    // Runs each time a fragment instance is injected.
    injectStateIdScanSummaryEditViewModelFactory(instance, stateIdScanSummaryEditViewModelFactoryProvider.get());
  }

  public static void injectStateIdScanSummaryEditViewModelFactory(
      StateIdScanSummaryEditFragment instance,
      StateIdScanSummaryEditViewModelFactory.Factory stateIdScanSummaryEditViewModelFactory) {
    // This is a plain assignment: a null argument is stored as it is, and any earlier value is
    // overwritten.
    instance.stateIdScanSummaryEditViewModelFactory = stateIdScanSummaryEditViewModelFactory;
  }
}

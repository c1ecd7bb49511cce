/*
 * Implements the assisted Factory interface that the edit fragment is injected with. Each create
 * call is forwarded to the delegate factory, which adds the analytics supplied by the graph.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit;

import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel;
import com.intuit.turbotax.mobile.driverslicense.model.PersonType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StateIdScanSummaryEditViewModelFactory_Factory_Impl implements StateIdScanSummaryEditViewModelFactory.Factory {
  private final StateIdScanSummaryEditViewModelFactory_Factory delegateFactory;

  StateIdScanSummaryEditViewModelFactory_Factory_Impl(
      StateIdScanSummaryEditViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StateIdScanSummaryEditViewModelFactory create(IDCardPersonScanModel personScanModel,
      PersonType type) {
    return delegateFactory.get(personScanModel, type);
  }

  public static Provider<StateIdScanSummaryEditViewModelFactory.Factory> create(
      StateIdScanSummaryEditViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps one prebuilt Impl, so every injection receives the same object; the
    // Impl keeps no per-call state.
    return InstanceFactory.create(new StateIdScanSummaryEditViewModelFactory_Factory_Impl(delegateFactory));
  }
}

/*
 * Builds GateKeeperFactory objects from two providers: a check builder and a code duration
 * tracker. create only wraps the providers and resolves nothing. get pulls a value from each
 * provider and passes both to newInstance, which calls the constructor.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper;

import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckBuilder;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GateKeeperFactory_Factory implements Factory<GateKeeperFactory> {
  private final Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  public GateKeeperFactory_Factory(
      Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider) {
    this.gateKeeperCheckBuilderProvider = gateKeeperCheckBuilderProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
  }

  @Override
  public GateKeeperFactory get() {
    // A new GateKeeperFactory is built on each get call. The builder is resolved before the
    // tracker, and whether either is shared between calls depends on how its provider is bound.
    return newInstance(gateKeeperCheckBuilderProvider.get(), codeDurationTrackerProvider.get());
  }

  public static GateKeeperFactory_Factory create(
      Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider) {
    return new GateKeeperFactory_Factory(gateKeeperCheckBuilderProvider, codeDurationTrackerProvider);
  }

  /**
   * Lets a caller build the factory from values already in hand, with no providers involved.
   */
  public static GateKeeperFactory newInstance(GateKeeperCheckBuilder gateKeeperCheckBuilder,
      CodeDurationTrackerInterface codeDurationTracker) {
    return new GateKeeperFactory(gateKeeperCheckBuilder, codeDurationTracker);
  }
}

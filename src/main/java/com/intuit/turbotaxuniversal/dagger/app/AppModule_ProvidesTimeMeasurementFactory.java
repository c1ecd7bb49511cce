/*
 * Turns AppModule's no-argument TimeMeasurements provider method into a Dagger Factory. get()
 * routes the stored module through the static helper, which calls the module method on each
 * request and refuses a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.common.util.TimeMeasurements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTimeMeasurementFactory implements Factory<TimeMeasurements> {
  private final AppModule module;

  public AppModule_ProvidesTimeMeasurementFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeMeasurements get() {
    return providesTimeMeasurement(module);
  }

  public static AppModule_ProvidesTimeMeasurementFactory create(AppModule module) {
    return new AppModule_ProvidesTimeMeasurementFactory(module);
  }

  public static TimeMeasurements providesTimeMeasurement(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeMeasurement());
  }
}

/*
 * Supplies a BootstrapperInterface by resolving six dependencies (a context, a task list, a map of
 * task dependencies, time measurements, a logging delegate and a performance delegate) and passing
 * them to BootstrapperModule.INSTANCE.providesBootstrapper. Because the module is reached through
 * its static INSTANCE, the constructor and create() take only providers and no module object.
 * Nothing is resolved until get() runs, and each call builds a new request to the module with
 * freshly resolved values.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask;
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface;
import com.intuit.turbotax.platform.common.util.TimeMeasurements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesBootstrapperFactory implements Factory<BootstrapperInterface> {
  private final Provider<Context> contextProvider;

  private final Provider<List<BootstrapTask>> tasksProvider;

  /**
   * Its map comes from the task-dependencies provider, which the factory in
   * BootstrapperModule_ProvidesBootstrapperTaskDependenciesFactory can serve.
   */
  private final Provider<Map<String, List<String>>> taskDependenciesProvider;

  private final Provider<TimeMeasurements> timeMeasurementsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  public BootstrapperModule_ProvidesBootstrapperFactory(Provider<Context> contextProvider,
      Provider<List<BootstrapTask>> tasksProvider,
      Provider<Map<String, List<String>>> taskDependenciesProvider,
      Provider<TimeMeasurements> timeMeasurementsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.contextProvider = contextProvider;
    this.tasksProvider = tasksProvider;
    this.taskDependenciesProvider = taskDependenciesProvider;
    this.timeMeasurementsProvider = timeMeasurementsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  @Override
  public BootstrapperInterface get() {
    // The six providers are resolved left to right in the order listed, each once per get() call;
    // if any provider throws, the bootstrapper is not built.
    return providesBootstrapper(contextProvider.get(), tasksProvider.get(), taskDependenciesProvider.get(), timeMeasurementsProvider.get(), loggingDelegateProvider.get(), performanceDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesBootstrapperFactory create(Provider<Context> contextProvider,
      Provider<List<BootstrapTask>> tasksProvider,
      Provider<Map<String, List<String>>> taskDependenciesProvider,
      Provider<TimeMeasurements> timeMeasurementsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new BootstrapperModule_ProvidesBootstrapperFactory(contextProvider, tasksProvider, taskDependenciesProvider, timeMeasurementsProvider, loggingDelegateProvider, performanceDelegateProvider);
  }

  public static BootstrapperInterface providesBootstrapper(Context context, List<BootstrapTask> tasks,
      Map<String, List<String>> taskDependencies, TimeMeasurements timeMeasurements,
      ILoggingDelegate loggingDelegate, IPerformanceDelegate performanceDelegate) {
    // Calls through BootstrapperModule.INSTANCE instead of a stored module, and turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesBootstrapper(context, tasks, taskDependencies, timeMeasurements, loggingDelegate, performanceDelegate));
  }
}

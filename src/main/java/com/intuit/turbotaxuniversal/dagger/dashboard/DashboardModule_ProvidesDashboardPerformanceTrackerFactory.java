/*
 * Wraps an IPerformanceDelegate into a DashboardPerformanceTrackerInterface by calling
 * DashboardModule.INSTANCE with the delegate its provider returns. The repository factory in this
 * package consumes a DashboardPerformanceTrackerInterface provider as one of its inputs.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTrackerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardPerformanceTrackerFactory implements Factory<DashboardPerformanceTrackerInterface> {
  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  public DashboardModule_ProvidesDashboardPerformanceTrackerFactory(
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  @Override
  public DashboardPerformanceTrackerInterface get() {
    // The delegate is looked up on each call, so its lifetime is set by its provider's scope.
    return providesDashboardPerformanceTracker(performanceDelegateProvider.get());
  }

  public static DashboardModule_ProvidesDashboardPerformanceTrackerFactory create(
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new DashboardModule_ProvidesDashboardPerformanceTrackerFactory(performanceDelegateProvider);
  }

  /**
   * Refuses a null module result by throwing NullPointerException.
   */
  public static DashboardPerformanceTrackerInterface providesDashboardPerformanceTracker(
      IPerformanceDelegate performanceDelegate) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardPerformanceTracker(performanceDelegate));
  }
}

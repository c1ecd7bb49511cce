/*
 * Supplies the dashboard widget id String from DashboardModule.INSTANCE; having no dependencies,
 * it is shared as one factory instance.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvidesDashboardWidgetIdFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDashboardWidgetId();
  }

  public static DashboardModule_ProvidesDashboardWidgetIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDashboardWidgetId() {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardWidgetId());
  }

  /**
   * The JVM initializes this holder class once, on first use of create(), so the single factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final DashboardModule_ProvidesDashboardWidgetIdFactory INSTANCE = new DashboardModule_ProvidesDashboardWidgetIdFactory();
  }
}

/*
 * Supplies the dashboard widget version String through DashboardModule.INSTANCE; with no
 * dependencies, every create() call returns the same factory.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvidesDashboardWidgetVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDashboardWidgetVersion();
  }

  public static DashboardModule_ProvidesDashboardWidgetVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException; each call asks the module again rather
   * than caching the String.
   */
  public static String providesDashboardWidgetVersion() {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardWidgetVersion());
  }

  private static final class InstanceHolder {
    private static final DashboardModule_ProvidesDashboardWidgetVersionFactory INSTANCE = new DashboardModule_ProvidesDashboardWidgetVersionFactory();
  }
}

/*
 * Creates PushNotificationBeacons for Dagger injection from an AnalyticsUtil and an
 * EventRecordLogger obtained from providers. get() resolves both and passes them through the
 * static helper to AppModule.providesPushNotificationBeacons. The helper's null check makes a null
 * module result fail with a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.logging.EventRecordLogger;
import com.intuit.turbotaxuniversal.startup.beacons.PushNotificationBeacons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushNotificationBeaconsFactory implements Factory<PushNotificationBeacons> {
  private final AppModule module;

  /**
   * The analytics dependency is resolved again on each get(); the logger provider below is handled
   * the same way.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<EventRecordLogger> eventRecordLoggerProvider;

  public AppModule_ProvidesPushNotificationBeaconsFactory(AppModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.eventRecordLoggerProvider = eventRecordLoggerProvider;
  }

  @Override
  public PushNotificationBeacons get() {
    // Analytics comes first and the logger second, matching the module method's parameter order.
    return providesPushNotificationBeacons(module, analyticsUtilProvider.get(), eventRecordLoggerProvider.get());
  }

  public static AppModule_ProvidesPushNotificationBeaconsFactory create(AppModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider) {
    return new AppModule_ProvidesPushNotificationBeaconsFactory(module, analyticsUtilProvider, eventRecordLoggerProvider);
  }

  public static PushNotificationBeacons providesPushNotificationBeacons(AppModule instance,
      AnalyticsUtil analyticsUtil, EventRecordLogger eventRecordLogger) {
    // Public and static, so callers that already hold resolved dependencies can call it directly
    // without a factory instance.
    return Preconditions.checkNotNull(instance.providesPushNotificationBeacons(analyticsUtil, eventRecordLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds CrashlyticsCustomPropertiesLogger objects for Dagger through its Factory interface. The
 * constructor stores three providers. get() asks each provider for its value: a session manager, a
 * FirebaseCrashlytics instance and a device-id repository. It passes them to the static
 * newInstance, which calls the logger's constructor. The static create() wraps the same three
 * providers in a new factory.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsCustomPropertiesLogger_Factory implements Factory<CrashlyticsCustomPropertiesLogger> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

  public CrashlyticsCustomPropertiesLogger_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
  }

  @Override
  public CrashlyticsCustomPropertiesLogger get() {
    // Every call fetches all three dependencies afresh and builds a new logger. Whether loggers
    // share a session manager or repository is decided by the scopes of the providers, not by this
    // factory.
    return newInstance(sessionManagerProvider.get(), firebaseCrashlyticsProvider.get(), deviceIdRepositoryProvider.get());
  }

  public static CrashlyticsCustomPropertiesLogger_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider) {
    return new CrashlyticsCustomPropertiesLogger_Factory(sessionManagerProvider, firebaseCrashlyticsProvider, deviceIdRepositoryProvider);
  }

  public static CrashlyticsCustomPropertiesLogger newInstance(SessionManager sessionManager,
      FirebaseCrashlytics firebaseCrashlytics, DeviceIdRepositoryInterface deviceIdRepository) {
    return new CrashlyticsCustomPropertiesLogger(sessionManager, firebaseCrashlytics, deviceIdRepository);
  }
}

/*
 * Builds PushAdapterNotificationManager objects for Dagger from seven providers that the
 * constructor stores. Each get() call resolves the shared preferences, push adapter SDK, sandbox
 * and context right away. It wraps the app build info, app data model and logging delegate as Lazy
 * values, which call their providers only when the manager first uses them. The constructor and
 * create() only store providers, and newInstance() is the one place the manager's constructor is
 * called, so both paths pass arguments in the same order.
 */
package com.intuit.turbotax.platform.pushnotifications;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk;
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider;
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterAppBuildInfo;
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterSharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushAdapterNotificationManager_Factory implements Factory<PushAdapterNotificationManager> {
  /**
   * The providers are kept as given and are not called until get() runs, so creating this factory
   * resolves nothing in the dependency graph.
   */
  private final Provider<PushAdapterAppBuildInfo> appInfoProvider;

  private final Provider<PushAdapterSharedPreferences> sharedPreferencesProvider;

  private final Provider<AppDataModelProvider> appDataModelProvider;

  private final Provider<PushAdapterSdk> pushAdapterSdkProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PushAdapterNotificationManager_Factory(
      Provider<PushAdapterAppBuildInfo> appInfoProvider,
      Provider<PushAdapterSharedPreferences> sharedPreferencesProvider,
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushAdapterSdk> pushAdapterSdkProvider, Provider<ISandbox> sandboxProvider,
      Provider<Context> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.appInfoProvider = appInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appDataModelProvider = appDataModelProvider;
    this.pushAdapterSdkProvider = pushAdapterSdkProvider;
    this.sandboxProvider = sandboxProvider;
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PushAdapterNotificationManager get() {
    // A new Lazy wrapper is made for each manager, so the at-most-once caching of DoubleCheck
    // applies per manager and not across calls to get(). The four eager arguments are taken from
    // their providers at this point, before the manager exists.
    return newInstance(DoubleCheck.lazy(appInfoProvider), sharedPreferencesProvider.get(), DoubleCheck.lazy(appDataModelProvider), pushAdapterSdkProvider.get(), sandboxProvider.get(), contextProvider.get(), DoubleCheck.lazy(loggingDelegateProvider));
  }

  /**
   * Static entry point with the same effect as the constructor. It stores the providers without
   * calling any of them.
   */
  public static PushAdapterNotificationManager_Factory create(
      Provider<PushAdapterAppBuildInfo> appInfoProvider,
      Provider<PushAdapterSharedPreferences> sharedPreferencesProvider,
      Provider<AppDataModelProvider> appDataModelProvider,
      Provider<PushAdapterSdk> pushAdapterSdkProvider, Provider<ISandbox> sandboxProvider,
      Provider<Context> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new PushAdapterNotificationManager_Factory(appInfoProvider, sharedPreferencesProvider, appDataModelProvider, pushAdapterSdkProvider, sandboxProvider, contextProvider, loggingDelegateProvider);
  }

  /**
   * Takes values that are already resolved plus Lazy handles, so a manager can be built without
   * providers. The parameter order must match the manager's constructor, and get() passes its
   * arguments in this same order.
   */
  public static PushAdapterNotificationManager newInstance(
      Lazy<PushAdapterAppBuildInfo> appInfo, PushAdapterSharedPreferences sharedPreferences,
      Lazy<AppDataModelProvider> appDataModel, PushAdapterSdk pushAdapterSdk, ISandbox sandbox,
      Context context, Lazy<ILoggingDelegate> loggingDelegate) {
    return new PushAdapterNotificationManager(appInfo, sharedPreferences, appDataModel, pushAdapterSdk, sandbox, context, loggingDelegate);
  }
}

/*
 * Supplies AppIconBadgingManager objects to Dagger from three providers: a Context, a
 * NotificationBuilderFactory and an ILoggingDelegate. The context and builder factory are resolved
 * eagerly on each get. The logging delegate is handed over as a Lazy, so its provider is not
 * called until the manager asks for it. newInstance takes the same three arguments directly.
 */
package com.intuit.turbotax.platform.pushnotifications.iconbadge;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIconBadgingManager_Factory implements Factory<AppIconBadgingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppIconBadgingManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderFactoryProvider = notificationBuilderFactoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public AppIconBadgingManager get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get calls it once and later calls
    // return that cached delegate. Because a new wrapper is made on every get here, the caching
    // applies to one manager only.
    return newInstance(contextProvider.get(), notificationBuilderFactoryProvider.get(), DoubleCheck.lazy(loggingDelegateProvider));
  }

  public static AppIconBadgingManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppIconBadgingManager_Factory(contextProvider, notificationBuilderFactoryProvider, loggingDelegateProvider);
  }

  public static AppIconBadgingManager newInstance(Context context,
      NotificationBuilderFactory notificationBuilderFactory,
      Lazy<ILoggingDelegate> loggingDelegate) {
    return new AppIconBadgingManager(context, notificationBuilderFactory, loggingDelegate);
  }
}

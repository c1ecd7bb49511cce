/*
 * Fills six fields of a DeepLinkActivity: logging delegate, identity client, deep-link intent
 * repository, Smartlook, auth repository and crash logger. The constructor or create only stores
 * the providers. injectMembers then fetches a value from each provider in a fixed order and passes
 * it to the matching static setter. Smartlook alone is handed over as a Lazy, so it is not built
 * while the activity is being injected.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.identity.IdentityClient;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.smartlook.Smartlook;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IdentityClient> identityClientProvider;

  private final Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider;

  private final Provider<Smartlook> smartlookProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public DeepLinkActivity_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IdentityClient> identityClientProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<Smartlook> smartlookProvider, Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.identityClientProvider = identityClientProvider;
    this.deepLinkIntentRepositoryProvider = deepLinkIntentRepositoryProvider;
    this.smartlookProvider = smartlookProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so a component can hold it through that
   * interface.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IdentityClient> identityClientProvider,
      Provider<DeepLinkIntentRepositoryInterface> deepLinkIntentRepositoryProvider,
      Provider<Smartlook> smartlookProvider, Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new DeepLinkActivity_MembersInjector(loggingDelegateProvider, identityClientProvider, deepLinkIntentRepositoryProvider, smartlookProvider, authRepositoryProvider, appMonitorAndCrashLoggerProvider);
  }

  /**
   * Providers are asked again on each call, in the order written. If a provider throws, the fields
   * set before it keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
    injectIdentityClient(instance, identityClientProvider.get());
    injectDeepLinkIntentRepository(instance, deepLinkIntentRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so Smartlook is created on the first Lazy.get() and that
    // same instance is returned afterwards, even when called from several threads.
    injectSmartlook(instance, DoubleCheck.lazy(smartlookProvider));
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument leaves that field
   * null.
   */
  public static void injectLoggingDelegate(DeepLinkActivity instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }

  public static void injectIdentityClient(DeepLinkActivity instance,
      IdentityClient identityClient) {
    instance.identityClient = identityClient;
  }

  public static void injectDeepLinkIntentRepository(DeepLinkActivity instance,
      DeepLinkIntentRepositoryInterface deepLinkIntentRepository) {
    instance.deepLinkIntentRepository = deepLinkIntentRepository;
  }

  /**
   * Takes a Lazy rather than a Smartlook, so code in the activity must call get() on the field to
   * obtain the instance.
   */
  public static void injectSmartlook(DeepLinkActivity instance, Lazy<Smartlook> smartlook) {
    instance.smartlook = smartlook;
  }

  public static void injectAuthRepository(DeepLinkActivity instance,
      AuthRepositoryInterface authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAppMonitorAndCrashLogger(DeepLinkActivity instance,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }
}

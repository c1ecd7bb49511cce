/*
 * Assembles the PushNotificationInitializerInterface from thirteen dependencies by forwarding them
 * to AppModule.providesPushNotificationInitializer. get() resolves eleven providers eagerly. It
 * wraps the push-notification manager and push-adapter notification manager providers in
 * dagger.Lazy, so those two managers are not created when the initializer is built, only on their
 * first use through the Lazy. The static helper passes everything to the module and throws
 * NullPointerException if the module returns null. The factory itself caches nothing.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager;
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager;
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.pushnotification.PushAdapterBuildInfoHelper;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor takes fourteen arguments: the module plus one provider for each parameter of the
 * module method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesPushNotificationInitializerFactory implements Factory<PushNotificationInitializerInterface> {
  // Target of the construction call; it receives all thirteen resolved or wrapped values.
  private final AppModule module;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  // Held separately from contextProvider; both are resolved and passed to the module as distinct
  // arguments.
  private final Provider<TurboTaxUniversalApp> applicationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<ApiConfigInterface> apiConfigurationProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<Context> contextProvider;

  // This provider and pushAdapterNotificationManagerProvider are never called directly here; get()
  // only wraps them with DoubleCheck.lazy.
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

  private final Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Only stores the providers and calls none of them, so building the factory triggers no
  // dependency creation.
  public AppModule_ProvidesPushNotificationInitializerFactory(AppModule module,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<TurboTaxUniversalApp> applicationProvider,
      Provider<AuthManager> authManagerProvider, Provider<ISandbox> sandboxProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<ApiConfigInterface> apiConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider, Provider<Context> contextProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.authManagerProvider = authManagerProvider;
    this.sandboxProvider = sandboxProvider;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.contextProvider = contextProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.pushAdapterNotificationManagerProvider = pushAdapterNotificationManagerProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.pushAdapterBuildInfoHelperProvider = pushAdapterBuildInfoHelperProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PushNotificationInitializerInterface get() {
    // Arguments evaluate left to right. The first eight providers are resolved in order, then two
    // Lazy wrappers are built without calling their providers, and then the last three are
    // resolved. A Lazy from DoubleCheck.lazy calls its provider on the first get() and returns
    // that same object on later get() calls. Each call here builds new wrappers, so initializers
    // from separate get() calls share a manager only if the underlying provider returns a shared
    // instance.
    return providesPushNotificationInitializer(module, pushNotificationRepositoryProvider.get(), applicationProvider.get(), authManagerProvider.get(), sandboxProvider.get(), taxConfigurationProvider.get(), apiConfigurationProvider.get(), appConfigurationProvider.get(), contextProvider.get(), DoubleCheck.lazy(pushNotificationManagerProvider), DoubleCheck.lazy(pushAdapterNotificationManagerProvider), deviceIdRepositoryProvider.get(), pushAdapterBuildInfoHelperProvider.get(), loggingDelegateProvider.get());
  }

  // Static equivalent of the constructor with identical parameter order.
  public static AppModule_ProvidesPushNotificationInitializerFactory create(AppModule module,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<TurboTaxUniversalApp> applicationProvider,
      Provider<AuthManager> authManagerProvider, Provider<ISandbox> sandboxProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<ApiConfigInterface> apiConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider, Provider<Context> contextProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesPushNotificationInitializerFactory(module, pushNotificationRepositoryProvider, applicationProvider, authManagerProvider, sandboxProvider, taxConfigurationProvider, apiConfigurationProvider, appConfigurationProvider, contextProvider, pushNotificationManagerProvider, pushAdapterNotificationManagerProvider, deviceIdRepositoryProvider, pushAdapterBuildInfoHelperProvider, loggingDelegateProvider);
  }

  // Takes the two managers as Lazy, so a caller using this helper directly must supply wrappers
  // rather than instances. checkNotNullFromProvides throws NullPointerException on a null result.
  public static PushNotificationInitializerInterface providesPushNotificationInitializer(
      AppModule instance, PushNotificationRepository pushNotificationRepository,
      TurboTaxUniversalApp application, AuthManager authManager, ISandbox sandbox,
      TaxConfigInterface taxConfiguration, ApiConfigInterface apiConfiguration,
      AppConfigInterface appConfiguration, Context context,
      Lazy<PushNotificationManager> pushNotificationManager,
      Lazy<PushAdapterNotificationManager> pushAdapterNotificationManager,
      DeviceIdRepositoryInterface deviceIdRepository,
      PushAdapterBuildInfoHelper pushAdapterBuildInfoHelper, ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationInitializer(pushNotificationRepository, application, authManager, sandbox, taxConfiguration, apiConfiguration, appConfiguration, context, pushNotificationManager, pushAdapterNotificationManager, deviceIdRepository, pushAdapterBuildInfoHelper, loggingDelegate));
  }
}

/*
 * Assembles a LanguagePreferenceRepository from six dependencies: an auth repository, a preference
 * service, an auth manager, the global experience, feature flags and a logging delegate. The
 * factory holds one Provider per dependency. get() resolves each provider and passes the results
 * to newInstance, which calls the repository constructor. create and the public constructor are
 * two equivalent ways to build the factory, and newInstance can be called directly with objects
 * that are already resolved.
 */
package com.intuit.turbotaxuniversal.g11n.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.network.service.preference.PreferenceServiceInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagePreferenceRepository_Factory implements Factory<LanguagePreferenceRepository> {
  // Providers are stored unresolved, so no dependency is obtained until get() runs. The
  // constructor only keeps references and does not check them for null.
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<PreferenceServiceInterface> preferenceServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Only stores the six providers; none of them is called here.
  public LanguagePreferenceRepository_Factory(
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<PreferenceServiceInterface> preferenceServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.globalExperienceInterfaceProvider = globalExperienceInterfaceProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public LanguagePreferenceRepository get() {
    // Each provider is resolved once per call, in the same order as the repository constructor's
    // parameters. An exception from any provider stops construction before the repository exists.
    return newInstance(authRepositoryProvider.get(), preferenceServiceProvider.get(), authManagerProvider.get(), globalExperienceInterfaceProvider.get(), featureFlagConfigurationProvider.get(), loggingDelegateProvider.get());
  }

  public static LanguagePreferenceRepository_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<PreferenceServiceInterface> preferenceServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new LanguagePreferenceRepository_Factory(authRepositoryProvider, preferenceServiceProvider, authManagerProvider, globalExperienceInterfaceProvider, featureFlagConfigurationProvider, loggingDelegateProvider);
  }

  // Takes dependencies that are already resolved, so a caller can build the repository from
  // hand-made collaborators without any Provider. It adds no null checks of its own.
  public static LanguagePreferenceRepository newInstance(
      AuthRepositoryInterface authRepository, PreferenceServiceInterface preferenceService,
      AuthManager authManager, GlobalExperienceInterface globalExperienceInterface,
      FeatureFlagConfigInterface featureFlagConfiguration, ILoggingDelegate loggingDelegate) {
    return new LanguagePreferenceRepository(authRepository, preferenceService, authManager, globalExperienceInterface, featureFlagConfiguration, loggingDelegate);
  }
}

/*
 * Builds BaseUrlManager objects for Dagger from five dependencies: logging, the global experience
 * setting, the session repository, the entitlement SKU manager and feature-flag configuration. The
 * graph creates one factory with create, which holds a provider for each dependency. Each get
 * resolves all five in declared order and hands them to newInstance, which calls the constructor.
 * newInstance is also the way to build a manager from values already in hand, without going
 * through the providers.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlManager_Factory implements Factory<BaseUrlManager> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  public BaseUrlManager_Factory(Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.globalExperienceProvider = globalExperienceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public BaseUrlManager get() {
    // Each call asks all five providers afresh and builds a new manager, so whether dependencies
    // are shared between managers depends only on how the providers are bound.
    return newInstance(loggingDelegateProvider.get(), globalExperienceProvider.get(), sessionRepositoryProvider.get(), entitlementSkuManagerProvider.get(), featureFlagConfigProvider.get());
  }

  /**
   * Only stores the providers without resolving them, so no dependency is created until get is
   * called.
   */
  public static BaseUrlManager_Factory create(Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider) {
    return new BaseUrlManager_Factory(loggingDelegateProvider, globalExperienceProvider, sessionRepositoryProvider, entitlementSkuManagerProvider, featureFlagConfigProvider);
  }

  /**
   * Parameter order must stay in step with the BaseUrlManager constructor, because the values are
   * passed through by position.
   */
  public static BaseUrlManager newInstance(ILoggingDelegate loggingDelegate,
      GlobalExperienceInterface globalExperience, SessionRepositoryInterface sessionRepository,
      EntitlementSkuManagerInterface entitlementSkuManager,
      FeatureFlagConfigInterface featureFlagConfig) {
    return new BaseUrlManager(loggingDelegate, globalExperience, sessionRepository, entitlementSkuManager, featureFlagConfig);
  }
}

/*
 * Supplies an EntitlementSkuManagerInterface by collecting ten dependencies and passing them to
 * AppModule.providesEntitlementSkuManager. The dependencies are feature flags, the entitlement
 * client, variability, three SKU repositories, two shell product repositories, auth and logging.
 * Nine of them are resolved eagerly inside get(). The entitlement client is handed over as a Lazy,
 * so it is obtained only when the manager first asks for it. The static method then enforces a
 * non-null result. Every get() builds a new Lazy and calls the module method again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface;
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEntitlementSkuManagerFactory
    implements Factory<EntitlementSkuManagerInterface> {
  private final AppModule module;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  /**
   * Unlike the other providers, this one is not called inside get(). It is wrapped into a Lazy on
   * each call, so resolving the entitlement client, and anything that binding needs, is put off
   * until the manager actually uses it.
   */
  private final Provider<EntitlementClientInterface> entitlementClientProvider;

  private final Provider<VariabilityInterface> variabilityProvider;

  private final Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider;

  /**
   * Provides the UserSkuSelectionRepositoryInterface, which the module method receives as its
   * userSkuStateRepository parameter.
   */
  private final Provider<UserSkuSelectionRepositoryInterface> userSkuStateRepositoryProvider;

  private final Provider<SkuUpgradeRepositoryInterface> skuUpgradeRepositoryProvider;

  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  private final Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider;

  private final Provider<AuthRepositoryInterface> authManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Stores the module and the ten providers without calling any of them, so building the factory
   * triggers no dependency construction.
   */
  public AppModule_ProvidesEntitlementSkuManagerFactory(AppModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<EntitlementClientInterface> entitlementClientProvider,
      Provider<VariabilityInterface> variabilityProvider,
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuStateRepositoryProvider,
      Provider<SkuUpgradeRepositoryInterface> skuUpgradeRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<AuthRepositoryInterface> authManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.entitlementClientProvider = entitlementClientProvider;
    this.variabilityProvider = variabilityProvider;
    this.skuStateRepositoryProvider = skuStateRepositoryProvider;
    this.userSkuStateRepositoryProvider = userSkuStateRepositoryProvider;
    this.skuUpgradeRepositoryProvider = skuUpgradeRepositoryProvider;
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
    this.shellProductIdRepositoryProvider = shellProductIdRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public EntitlementSkuManagerInterface get() {
    // DoubleCheck.lazy returns a Lazy whose first get() calls the provider once; later calls
    // return that same instance, and double-checked locking covers concurrent first calls. A fresh
    // Lazy is made per get(), so two managers from this factory each memoize their own client
    // unless the client binding is itself scoped. The eager arguments are resolved left to right,
    // from feature flags to the logging delegate.
    return providesEntitlementSkuManager(module, featureFlagConfigProvider.get(), DoubleCheck.lazy(entitlementClientProvider), variabilityProvider.get(), skuStateRepositoryProvider.get(), userSkuStateRepositoryProvider.get(), skuUpgradeRepositoryProvider.get(), shellProductRepositoryProvider.get(), shellProductIdRepositoryProvider.get(), authManagerProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Equivalent to the constructor; it passes the module and all ten providers through unchanged.
   */
  public static AppModule_ProvidesEntitlementSkuManagerFactory create(AppModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<EntitlementClientInterface> entitlementClientProvider,
      Provider<VariabilityInterface> variabilityProvider,
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuStateRepositoryProvider,
      Provider<SkuUpgradeRepositoryInterface> skuUpgradeRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<AuthRepositoryInterface> authManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesEntitlementSkuManagerFactory(module, featureFlagConfigProvider, entitlementClientProvider, variabilityProvider, skuStateRepositoryProvider, userSkuStateRepositoryProvider, skuUpgradeRepositoryProvider, shellProductRepositoryProvider, shellProductIdRepositoryProvider, authManagerProvider, loggingDelegateProvider);
  }

  /**
   * Takes a Lazy rather than the client itself, so whoever calls this static method controls when
   * the client is first created. A Lazy that throws on get() moves that failure to the manager's
   * first use of the client.
   */
  public static EntitlementSkuManagerInterface providesEntitlementSkuManager(AppModule instance,
      FeatureFlagConfigInterface featureFlagConfig,
      Lazy<EntitlementClientInterface> entitlementClient, VariabilityInterface variability,
      SkuStateRepositoryInterface skuStateRepository,
      UserSkuSelectionRepositoryInterface userSkuStateRepository,
      SkuUpgradeRepositoryInterface skuUpgradeRepository,
      ShellProductRepositoryInterface shellProductRepository,
      ShellProductIdRepositoryInterface shellProductIdRepository,
      AuthRepositoryInterface authManager, ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesEntitlementSkuManager(featureFlagConfig, entitlementClient, variability, skuStateRepository, userSkuStateRepository, skuUpgradeRepository, shellProductRepository, shellProductIdRepository, authManager, loggingDelegate));
  }
}

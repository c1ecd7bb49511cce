/*
 * Builds an EntitlementSkuManager from ten dependencies held as providers. get() resolves nine of
 * them eagerly, left to right, on every call. The entitlement client is the exception: it is
 * wrapped in a Lazy and is not created until the manager first asks for it. Everything then goes
 * to the static newInstance, which calls the manager's constructor. create() and the constructor
 * only store providers, so assembling the factory resolves nothing. Because each get() builds a
 * new manager with its own Lazy, the cached entitlement client is per manager unless its provider
 * is scoped.
 */
package com.intuit.turbotaxuniversal.entitlements;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface;
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EntitlementSkuManager_Factory implements Factory<EntitlementSkuManager> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  // Unlike the other nine providers, get() never calls this one directly. It only feeds the Lazy
  // wrapper passed to the manager.
  private final Provider<EntitlementClientInterface> entitlementClientProvider;

  private final Provider<VariabilityInterface> variabilityProvider;

  private final Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider;

  private final Provider<SkuUpgradeRepositoryInterface> skuUpgradeRepositoryProvider;

  private final Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider;

  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  private final Provider<AuthRepositoryInterface> authManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Stores all ten providers without calling any of them and without null checks. A null provider
  // only fails once get() reaches it.
  public EntitlementSkuManager_Factory(Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<EntitlementClientInterface> entitlementClientProvider,
      Provider<VariabilityInterface> variabilityProvider,
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<SkuUpgradeRepositoryInterface> skuUpgradeRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<AuthRepositoryInterface> authManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.entitlementClientProvider = entitlementClientProvider;
    this.variabilityProvider = variabilityProvider;
    this.skuStateRepositoryProvider = skuStateRepositoryProvider;
    this.userSkuSelectionRepositoryProvider = userSkuSelectionRepositoryProvider;
    this.skuUpgradeRepositoryProvider = skuUpgradeRepositoryProvider;
    this.shellProductIdRepositoryProvider = shellProductIdRepositoryProvider;
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public EntitlementSkuManager get() {
    // DoubleCheck.lazy defers the entitlement client. The first Lazy.get() calls the provider
    // once, under double-checked locking, and every later call on that Lazy returns the cached
    // instance. The other arguments are resolved in the order written, so if, for example, the
    // auth provider throws, the logging provider is never called and no manager is built. Any
    // failure in the entitlement client provider shows up only later, inside the manager, when it
    // first reads the Lazy.
    return newInstance(featureFlagConfigProvider.get(), DoubleCheck.lazy(entitlementClientProvider), variabilityProvider.get(), skuStateRepositoryProvider.get(), userSkuSelectionRepositoryProvider.get(), skuUpgradeRepositoryProvider.get(), shellProductIdRepositoryProvider.get(), shellProductRepositoryProvider.get(), authManagerProvider.get(), loggingDelegateProvider.get());
  }

  // Only wraps the providers, just like the constructor. Argument order must match the
  // constructor's, because every provider has a distinct type but the positions are fixed.
  public static EntitlementSkuManager_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<EntitlementClientInterface> entitlementClientProvider,
      Provider<VariabilityInterface> variabilityProvider,
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<SkuUpgradeRepositoryInterface> skuUpgradeRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<AuthRepositoryInterface> authManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new EntitlementSkuManager_Factory(featureFlagConfigProvider, entitlementClientProvider, variabilityProvider, skuStateRepositoryProvider, userSkuSelectionRepositoryProvider, skuUpgradeRepositoryProvider, shellProductIdRepositoryProvider, shellProductRepositoryProvider, authManagerProvider, loggingDelegateProvider);
  }

  // A direct caller must supply the entitlement client as a Lazy, while the other nine arguments
  // are plain instances. That one dependency's creation time therefore stays under the manager's
  // control.
  public static EntitlementSkuManager newInstance(FeatureFlagConfigInterface featureFlagConfig,
      Lazy<EntitlementClientInterface> entitlementClientLazy, VariabilityInterface variability,
      SkuStateRepositoryInterface skuStateRepository,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository,
      SkuUpgradeRepositoryInterface skuUpgradeRepository,
      ShellProductIdRepositoryInterface shellProductIdRepository,
      ShellProductRepositoryInterface shellProductRepository, AuthRepositoryInterface authManager,
      ILoggingDelegate loggingDelegate) {
    return new EntitlementSkuManager(featureFlagConfig, entitlementClientLazy, variability, skuStateRepository, userSkuSelectionRepository, skuUpgradeRepository, shellProductIdRepository, shellProductRepository, authManager, loggingDelegate);
  }
}

/*
 * Builds GateKeeperCheckBuilder objects from nine providers. They cover app updates, support and
 * feature flag configuration, a general utility, authentication, identity, bootstrapping,
 * developer option preferences and the Android Context. get resolves eight of them at once and
 * passes those, together with the bootstrapper provider itself, to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.check;

import android.content.Context;

import com.intuit.identity.IdentityClient;
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GateKeeperCheckBuilder_Factory implements Factory<GateKeeperCheckBuilder> {
  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<SupportConfigInterface> supportConfigurationProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<TTUGeneralUtil> ttuGeneralUtilProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<IdentityClient> identityClientProvider;

  /**
   * This provider is kept as a Provider and passed through unresolved. The builder can therefore
   * fetch the bootstrapper later or not at all, instead of at construction time.
   */
  private final Provider<BootstrapperInterface> bootstrapperProvider;

  private final Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get runs, so creating
   * this factory triggers no dependency lookups.
   */
  public GateKeeperCheckBuilder_Factory(
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TTUGeneralUtil> ttuGeneralUtilProvider, Provider<AuthManager> authManagerProvider,
      Provider<IdentityClient> identityClientProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider,
      Provider<Context> contextProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.supportConfigurationProvider = supportConfigurationProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.ttuGeneralUtilProvider = ttuGeneralUtilProvider;
    this.authManagerProvider = authManagerProvider;
    this.identityClientProvider = identityClientProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.developerOptionsPreferencesStoreProvider = developerOptionsPreferencesStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GateKeeperCheckBuilder get() {
    // Each get resolves the eight other providers anew and builds a fresh GateKeeperCheckBuilder.
    // bootstrapperProvider is passed without calling get, matching the Provider-typed seventh
    // parameter of newInstance. If any provider throws, construction stops and the values already
    // resolved are dropped.
    return newInstance(appUpdateManagerProvider.get(), supportConfigurationProvider.get(), featureFlagConfigurationProvider.get(), ttuGeneralUtilProvider.get(), authManagerProvider.get(), identityClientProvider.get(), bootstrapperProvider, developerOptionsPreferencesStoreProvider.get(), contextProvider.get());
  }

  /**
   * Unlike the repository factory's shared object, create returns a new factory on every call,
   * because each one holds the providers it was given.
   */
  public static GateKeeperCheckBuilder_Factory create(
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TTUGeneralUtil> ttuGeneralUtilProvider, Provider<AuthManager> authManagerProvider,
      Provider<IdentityClient> identityClientProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider,
      Provider<Context> contextProvider) {
    return new GateKeeperCheckBuilder_Factory(appUpdateManagerProvider, supportConfigurationProvider, featureFlagConfigurationProvider, ttuGeneralUtilProvider, authManagerProvider, identityClientProvider, bootstrapperProvider, developerOptionsPreferencesStoreProvider, contextProvider);
  }

  /**
   * Lets a caller build the check builder with values already in hand. The bootstrapper is still
   * taken as a Provider rather than a value, so a caller outside the injector must wrap it
   * themselves.
   */
  public static GateKeeperCheckBuilder newInstance(InAppUpdateManager appUpdateManager,
      SupportConfigInterface supportConfiguration,
      FeatureFlagConfigInterface featureFlagConfiguration, TTUGeneralUtil ttuGeneralUtil,
      AuthManager authManager, IdentityClient identityClient,
      Provider<BootstrapperInterface> bootstrapperProvider,
      PreferencesStoreInterface developerOptionsPreferencesStore, Context context) {
    return new GateKeeperCheckBuilder(appUpdateManager, supportConfiguration, featureFlagConfiguration, ttuGeneralUtil, authManager, identityClient, bootstrapperProvider, developerOptionsPreferencesStore, context);
  }
}

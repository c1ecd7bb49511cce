/*
 * Supplies a NotificationTrayRepository to a Dagger graph by delegating to the
 * providesNotificationTrayRepository method of a TaxReturnModuleActivityComponent instance. The
 * constructor and create only store the module and fourteen dependency providers, and nothing is
 * resolved until get() runs. Each get() asks every provider for a value in parameter order and
 * hands the values to the static providesNotificationTrayRepository, which calls the module and
 * rejects a null result. Callers that already hold the fourteen values can call the static method
 * directly.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayAnalytics;
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepository;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesNotificationTrayRepositoryFactory implements Factory<NotificationTrayRepository> {
  /**
   * The module instance whose providesNotificationTrayRepository does the actual construction; it
   * is kept for the factory's whole life, so every get() goes to the same module object.
   */
  private final TaxReturnModuleActivityComponent module;

  /**
   * Each Provider field below is stored unresolved and queried on every get(), so whether a
   * dependency is shared or fresh between calls depends on how that provider was bound, since this
   * class keeps no values of its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeatureDependencies> featureDependenciesProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<NotificationTrayAnalytics> notificationTrayAnalyticsProvider;

  private final Provider<BootstrapperInterface> bootstrapperProvider;

  /**
   * PopupWebViewControllerInterface, NavigationRepository, FeatureRepositoryInterface and
   * ILoggingDelegate are also inputs of the search repository factory in this document.
   */
  private final Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<ILoggingDelegate> iLoggingDelegateProvider;

  /**
   * NavOverflowMenuBeacons is the type that ProvidesOverflowBeaconsFactory in this document
   * returns; here it is only consumed.
   */
  private final Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider;

  public TaxReturnModuleActivityComponent_ProvidesNotificationTrayRepositoryFactory(
      TaxReturnModuleActivityComponent module, Provider<Context> contextProvider,
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<NotificationTrayAnalytics> notificationTrayAnalyticsProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<ILoggingDelegate> iLoggingDelegateProvider,
      Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider) {
    // The constructor only assigns fields and checks nothing, so a null provider shows up later,
    // as a NullPointerException when get() dereferences it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureDependenciesProvider = featureDependenciesProvider;
    this.sandboxProvider = sandboxProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
    this.notificationTrayAnalyticsProvider = notificationTrayAnalyticsProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.popupWebViewControllerProvider = popupWebViewControllerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.iLoggingDelegateProvider = iLoggingDelegateProvider;
    this.navOverflowMenuBeaconsProvider = navOverflowMenuBeaconsProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.productDiscountRepositoryProvider = productDiscountRepositoryProvider;
  }

  /**
   * Resolves all fourteen dependencies and builds the result through the module; the factory keeps
   * no instance, so two calls make two module invocations.
   */
  @Override
  public NotificationTrayRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // starting with contextProvider; if one throws, the later providers are not queried and the
    // module method is never called.
    return providesNotificationTrayRepository(module, contextProvider.get(), featureDependenciesProvider.get(), sandboxProvider.get(), featureFlagsProvider.get(), appConfigurationProvider.get(), authManagerProvider.get(), notificationTrayAnalyticsProvider.get(), bootstrapperProvider.get(), popupWebViewControllerProvider.get(), navigationRepositoryProvider.get(), iLoggingDelegateProvider.get(), navOverflowMenuBeaconsProvider.get(), featureRepositoryProvider.get(), productDiscountRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same fifteen arguments in the same order; it
   * stores them and resolves nothing.
   */
  public static TaxReturnModuleActivityComponent_ProvidesNotificationTrayRepositoryFactory create(
      TaxReturnModuleActivityComponent module, Provider<Context> contextProvider,
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<NotificationTrayAnalytics> notificationTrayAnalyticsProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<ILoggingDelegate> iLoggingDelegateProvider,
      Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesNotificationTrayRepositoryFactory(module, contextProvider, featureDependenciesProvider, sandboxProvider, featureFlagsProvider, appConfigurationProvider, authManagerProvider, notificationTrayAnalyticsProvider, bootstrapperProvider, popupWebViewControllerProvider, navigationRepositoryProvider, iLoggingDelegateProvider, navOverflowMenuBeaconsProvider, featureRepositoryProvider, productDiscountRepositoryProvider);
  }

  /**
   * Skips the providers: the caller passes already-resolved values, which go straight to the
   * module method in the same order.
   */
  public static NotificationTrayRepository providesNotificationTrayRepository(
      TaxReturnModuleActivityComponent instance, Context context,
      FeatureDependencies featureDependencies, ISandbox sandbox,
      FeatureFlagConfigInterface featureFlags, AppConfigInterface appConfiguration,
      AuthManager authManager, NotificationTrayAnalytics notificationTrayAnalytics,
      BootstrapperInterface bootstrapper, PopupWebViewControllerInterface popupWebViewController,
      NavigationRepository navigationRepository, ILoggingDelegate iLoggingDelegate,
      NavOverflowMenuBeacons navOverflowMenuBeacons, FeatureRepositoryInterface featureRepository,
      ProductDiscountRepositoryInterface productDiscountRepository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the module method returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationTrayRepository(context, featureDependencies, sandbox, featureFlags, appConfiguration, authManager, notificationTrayAnalytics, bootstrapper, popupWebViewController, navigationRepository, iLoggingDelegate, navOverflowMenuBeacons, featureRepository, productDiscountRepository));
  }
}

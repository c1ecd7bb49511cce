/*
 * Assembles the monetization repository from ten dependencies: entitlement SKU manager, shell user
 * info repository, monetization feature flags, nav state repository, popup web view controller,
 * monetization analytics, navigation repository, web widget provider, logging delegate and A/B
 * test interface. The module and ten providers are fixed at construction. get() resolves every
 * provider in that order and passes the values to the static providesMonetizationRepository, which
 * calls the module and rejects null. Nothing is cached, so each get() repeats all ten lookups and
 * the module call.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.config.feature.interfaces.featureflags.MonetizationFeatureFlags;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationAnalytics;
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesMonetizationRepositoryFactory implements Factory<MonetizationRepositoryInterface> {
  /**
   * Module whose providesMonetizationRepository does the construction; it is passed as a value,
   * not a Provider, so the same module serves every get().
   */
  private final TaxReturnModuleActivityComponent module;

  /**
   * All ten providers are private final fields, so the set of dependency sources cannot change
   * after construction.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<ShellUserInfoRepositoryInterface> userInfoRepositoryProvider;

  /**
   * Feature flags arrive through a Provider like everything else, so the MonetizationFeatureFlags
   * object is fetched anew at each get() rather than captured once.
   */
  private final Provider<MonetizationFeatureFlags> featureFlagsProvider;

  private final Provider<NavStateRepositoryInterface> navStateRepositoryProvider;

  private final Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider;

  private final Provider<MonetizationAnalytics> monetizationAnalyticsProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * A Provider of WebWidgetProvider: calling get() on this field yields the WebWidgetProvider
   * object that the module receives.
   */
  private final Provider<WebWidgetProvider> webWidgetProvider;

  /**
   * The logging delegate and the A/B test interface come last, matching their positions in the
   * module method's parameter list.
   */
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  /**
   * Stores each argument as given without null checks; a null provider is noticed only when get()
   * calls it.
   */
  public TaxReturnModuleActivityComponent_ProvidesMonetizationRepositoryFactory(
      TaxReturnModuleActivityComponent module,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ShellUserInfoRepositoryInterface> userInfoRepositoryProvider,
      Provider<MonetizationFeatureFlags> featureFlagsProvider,
      Provider<NavStateRepositoryInterface> navStateRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<MonetizationAnalytics> monetizationAnalyticsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    this.module = module;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.navStateRepositoryProvider = navStateRepositoryProvider;
    this.popupWebViewControllerProvider = popupWebViewControllerProvider;
    this.monetizationAnalyticsProvider = monetizationAnalyticsProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.webWidgetProvider = webWidgetProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
  }

  @Override
  public MonetizationRepositoryInterface get() {
    // All ten providers are resolved left to right before the module is called; if, say, the
    // feature flags provider throws, the entitlement and user info providers have already run but
    // the remaining seven have not.
    return providesMonetizationRepository(module, entitlementSkuManagerProvider.get(), userInfoRepositoryProvider.get(), featureFlagsProvider.get(), navStateRepositoryProvider.get(), popupWebViewControllerProvider.get(), monetizationAnalyticsProvider.get(), navigationRepositoryProvider.get(), webWidgetProvider.get(), loggingDelegateProvider.get(), abTestInterfaceProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesMonetizationRepositoryFactory create(
      TaxReturnModuleActivityComponent module,
      javax.inject.Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      javax.inject.Provider<ShellUserInfoRepositoryInterface> userInfoRepositoryProvider,
      javax.inject.Provider<MonetizationFeatureFlags> featureFlagsProvider,
      javax.inject.Provider<NavStateRepositoryInterface> navStateRepositoryProvider,
      javax.inject.Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      javax.inject.Provider<MonetizationAnalytics> monetizationAnalyticsProvider,
      javax.inject.Provider<NavigationRepository> navigationRepositoryProvider,
      javax.inject.Provider<WebWidgetProvider> webWidgetProvider,
      javax.inject.Provider<ILoggingDelegate> loggingDelegateProvider,
      javax.inject.Provider<ABTestInterface> abTestInterfaceProvider) {
    // Equivalent to the constructor, taking the same eleven arguments in the same order.
    return new TaxReturnModuleActivityComponent_ProvidesMonetizationRepositoryFactory(module, entitlementSkuManagerProvider, userInfoRepositoryProvider, featureFlagsProvider, navStateRepositoryProvider, popupWebViewControllerProvider, monetizationAnalyticsProvider, navigationRepositoryProvider, webWidgetProvider, loggingDelegateProvider, abTestInterfaceProvider);
  }

  /**
   * Proxies {@link TaxReturnModuleActivityComponent#providesMonetizationRepository(EntitlementSkuManagerInterface, ShellUserInfoRepositoryInterface, MonetizationFeatureFlags, NavStateRepositoryInterface, PopupWebViewControllerInterface, MonetizationAnalytics, NavigationRepository, WebWidgetProvider, ILoggingDelegate, ABTestInterface)}.
   */
  public static MonetizationRepositoryInterface providesMonetizationRepository(
      TaxReturnModuleActivityComponent instance,
      EntitlementSkuManagerInterface entitlementSkuManagerInterface,
      ShellUserInfoRepositoryInterface shellUserInRepo,
      MonetizationFeatureFlags monetizationFeatureFlags,
      NavStateRepositoryInterface navStateRepositoryInterface,
      PopupWebViewControllerInterface popupWebViewRepo,
      MonetizationAnalytics monetizationAnalytics, NavigationRepository navigationRepository,
      WebWidgetProvider webWidgetProvider, ILoggingDelegate loggingDelegate,
      ABTestInterface abTestInterface) {
    // The parameter names differ from the field names, for instance shellUserInRepo and
    // popupWebViewRepo, but their positions line up with the module method; a null repository from
    // the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMonetizationRepository(entitlementSkuManagerInterface, shellUserInRepo, monetizationFeatureFlags, navStateRepositoryInterface, popupWebViewRepo, monetizationAnalytics, navigationRepository, webWidgetProvider, loggingDelegate, abTestInterface));
  }
}

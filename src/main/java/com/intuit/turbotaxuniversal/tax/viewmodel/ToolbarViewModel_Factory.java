/*
 * Builds ToolbarViewModel objects from ten dependency providers held in final fields. The
 * constructor, or the static create, stores the providers without calling them, so no dependency
 * is resolved until a view model is requested. Each get() asks every provider for one value and
 * passes all ten to newInstance, which calls the ToolbarViewModel constructor. newInstance is
 * static and lets callers that already hold resolved dependencies build the view model without
 * providers. The factory keeps no reference to what it builds, so repeated get() calls give
 * separate view models.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgingManager;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepository;
import com.intuit.turbotaxuniversal.search.SearchWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons;
import com.intuit.turbotaxuniversal.tax.help.HelpWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  /**
   * None of the provider fields is checked for null when stored. A null provider goes unnoticed
   * until get() dereferences it, and then the whole get() fails with a NullPointerException before
   * any view model exists.
   */
  private final Provider<NotificationTrayRepository> notificationTrayRepositoryProvider;

  private final Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider;

  private final Provider<MonetizationRepositoryInterface> monetizationRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<SearchWidgetRepositoryInterface> searchWidgetRepositoryProvider;

  private final Provider<HelpWidgetRepositoryInterface> helpWidgetRepositoryProvider;

  private final Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider;

  private final Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider;

  private final Provider<AppIconBadgingManager> appIconBadgingManagerProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  /**
   * Parameter order here is the order used throughout the class. create, get and newInstance each
   * list the ten dependencies in this same sequence, and newInstance passes them on positionally
   * to ToolbarViewModel.
   */
  public ToolbarViewModel_Factory(
      Provider<NotificationTrayRepository> notificationTrayRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<MonetizationRepositoryInterface> monetizationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<SearchWidgetRepositoryInterface> searchWidgetRepositoryProvider,
      Provider<HelpWidgetRepositoryInterface> helpWidgetRepositoryProvider,
      Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider,
      Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider,
      Provider<AppIconBadgingManager> appIconBadgingManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider) {
    this.notificationTrayRepositoryProvider = notificationTrayRepositoryProvider;
    this.popupWebViewControllerProvider = popupWebViewControllerProvider;
    this.monetizationRepositoryProvider = monetizationRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.searchWidgetRepositoryProvider = searchWidgetRepositoryProvider;
    this.helpWidgetRepositoryProvider = helpWidgetRepositoryProvider;
    this.toolbarMenuConfigurationProvider = toolbarMenuConfigurationProvider;
    this.navOverflowMenuBeaconsProvider = navOverflowMenuBeaconsProvider;
    this.appIconBadgingManagerProvider = appIconBadgingManagerProvider;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
  }

  /**
   * Java evaluates the ten arguments left to right, so the notification tray repository is
   * resolved first and the feature flag config last. Any side effects of resolving a dependency
   * follow that order. If, for example, the fourth provider throws, the first three have already
   * been called and the remaining six never are. Whether each value is fresh or shared depends on
   * how its provider is scoped; this method only forwards what it receives.
   */
  @Override
  public ToolbarViewModel get() {
    return newInstance(notificationTrayRepositoryProvider.get(), popupWebViewControllerProvider.get(), monetizationRepositoryProvider.get(), featureRepositoryProvider.get(), searchWidgetRepositoryProvider.get(), helpWidgetRepositoryProvider.get(), toolbarMenuConfigurationProvider.get(), navOverflowMenuBeaconsProvider.get(), appIconBadgingManagerProvider.get(), featureFlagConfigInterfaceProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory object on every call, holding the
   * given providers unresolved.
   */
  public static ToolbarViewModel_Factory create(
      Provider<NotificationTrayRepository> notificationTrayRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<MonetizationRepositoryInterface> monetizationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<SearchWidgetRepositoryInterface> searchWidgetRepositoryProvider,
      Provider<HelpWidgetRepositoryInterface> helpWidgetRepositoryProvider,
      Provider<ToolbarMenuConfigurationInterface> toolbarMenuConfigurationProvider,
      Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider,
      Provider<AppIconBadgingManager> appIconBadgingManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider) {
    return new ToolbarViewModel_Factory(notificationTrayRepositoryProvider, popupWebViewControllerProvider, monetizationRepositoryProvider, featureRepositoryProvider, searchWidgetRepositoryProvider, helpWidgetRepositoryProvider, toolbarMenuConfigurationProvider, navOverflowMenuBeaconsProvider, appIconBadgingManagerProvider, featureFlagConfigInterfaceProvider);
  }

  /**
   * Arguments are passed straight through, in this order, to the ToolbarViewModel constructor. To
   * add or drop a dependency, change the field list, constructor, create, get and this method
   * together, keeping each dependency at the same position in all five.
   */
  public static ToolbarViewModel newInstance(
      NotificationTrayRepository notificationTrayRepository,
      PopupWebViewControllerInterface popupWebViewController,
      MonetizationRepositoryInterface monetizationRepository,
      FeatureRepositoryInterface featureRepository,
      SearchWidgetRepositoryInterface searchWidgetRepository,
      HelpWidgetRepositoryInterface helpWidgetRepository,
      ToolbarMenuConfigurationInterface toolbarMenuConfiguration,
      NavOverflowMenuBeacons navOverflowMenuBeacons, AppIconBadgingManager appIconBadgingManager,
      FeatureFlagConfigInterface featureFlagConfigInterface) {
    return new ToolbarViewModel(notificationTrayRepository, popupWebViewController, monetizationRepository, featureRepository, searchWidgetRepository, helpWidgetRepository, toolbarMenuConfiguration, navOverflowMenuBeacons, appIconBadgingManager, featureFlagConfigInterface);
  }
}

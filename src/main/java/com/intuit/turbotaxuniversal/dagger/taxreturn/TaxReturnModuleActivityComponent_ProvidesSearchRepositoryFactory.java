/*
 * Delivers a SearchWidgetRepositoryInterface to a Dagger graph by combining six dependencies
 * through providesSearchRepository on a TaxReturnModuleActivityComponent: shell events, a popup
 * web view controller, search beacons, navigation, feature state and logging. Construction only
 * stores the providers; get() resolves all six on every call and passes them on, and the static
 * helper enforces a non-null result. NavigationRepository, FeatureRepositoryInterface and
 * PopupWebViewControllerInterface are also inputs of the notification tray factory in this
 * document.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.search.SearchWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.beacon.SearchBeacons;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesSearchRepositoryFactory implements Factory<SearchWidgetRepositoryInterface> {
  private final TaxReturnModuleActivityComponent module;

  /**
   * Typed to ShellEventRepositoryInterface, so any binding of that interface satisfies it.
   */
  private final Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider;

  /**
   * Yields a PopupWebViewControllerInterface, the same type that
   * ProvidesPopupWebViewControllerFactory in this document returns.
   */
  private final Provider<PopupWebViewControllerInterface> popupWebViewRepositoryProvider;

  private final Provider<SearchBeacons> searchBeaconsProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesSearchRepositoryFactory(
      TaxReturnModuleActivityComponent module,
      Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewRepositoryProvider,
      Provider<SearchBeacons> searchBeaconsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Only assignments happen here; a null argument is not detected until get() or the static
    // method dereferences it.
    this.module = module;
    this.shellEventRepositoryProvider = shellEventRepositoryProvider;
    this.popupWebViewRepositoryProvider = popupWebViewRepositoryProvider;
    this.searchBeaconsProvider = searchBeaconsProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public SearchWidgetRepositoryInterface get() {
    // All six providers are queried on each call, left to right from shellEventRepositoryProvider
    // to loggingDelegateProvider; the factory keeps no result, so repeated calls reach the module
    // each time.
    return providesSearchRepository(module, shellEventRepositoryProvider.get(), popupWebViewRepositoryProvider.get(), searchBeaconsProvider.get(), navigationRepositoryProvider.get(), featureRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the module and the six providers in the same
   * order.
   */
  public static TaxReturnModuleActivityComponent_ProvidesSearchRepositoryFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewRepositoryProvider,
      Provider<SearchBeacons> searchBeaconsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesSearchRepositoryFactory(module, shellEventRepositoryProvider, popupWebViewRepositoryProvider, searchBeaconsProvider, navigationRepositoryProvider, featureRepositoryProvider, loggingDelegateProvider);
  }

  public static SearchWidgetRepositoryInterface providesSearchRepository(
      TaxReturnModuleActivityComponent instance,
      ShellEventRepositoryInterface shellEventRepository,
      PopupWebViewControllerInterface popupWebViewRepository, SearchBeacons searchBeacons,
      NavigationRepository navigationRepository, FeatureRepositoryInterface featureRepository,
      ILoggingDelegate loggingDelegate) {
    // Passes the module's repository through unchanged, or throws NullPointerException if the
    // module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository(shellEventRepository, popupWebViewRepository, searchBeacons, navigationRepository, featureRepository, loggingDelegate));
  }
}

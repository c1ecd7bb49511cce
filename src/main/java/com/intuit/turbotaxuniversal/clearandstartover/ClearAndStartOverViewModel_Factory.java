/*
 * Builds ClearAndStartOverViewModel instances from beacons, a navigation repository, the
 * clear-and-start-over repository and a web widget provider. Each get() resolves all four
 * providers and passes the results to newInstance. A ViewModel built this way therefore receives
 * whatever instance the ClearAndStartOverRepository provider yields, which may be a fresh
 * repository.
 */
package com.intuit.turbotaxuniversal.clearandstartover;

import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotaxuniversal.tax.beacon.ClearAndStartOverBeacons;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAndStartOverViewModel_Factory implements Factory<ClearAndStartOverViewModel> {
  private final Provider<ClearAndStartOverBeacons> beaconsProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<ClearAndStartOverRepository> clearAndStartOverRepositoryProvider;

  /**
   * Despite its name, this field is a Provider whose value is a WebWidgetProvider. get() unwraps
   * it once per ViewModel.
   */
  private final Provider<WebWidgetProvider> webWidgetProvider;

  public ClearAndStartOverViewModel_Factory(Provider<ClearAndStartOverBeacons> beaconsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<ClearAndStartOverRepository> clearAndStartOverRepositoryProvider,
      Provider<WebWidgetProvider> webWidgetProvider) {
    this.beaconsProvider = beaconsProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.clearAndStartOverRepositoryProvider = clearAndStartOverRepositoryProvider;
    this.webWidgetProvider = webWidgetProvider;
  }

  @Override
  public ClearAndStartOverViewModel get() {
    // All four dependencies are fetched eagerly, in argument order, every time. No ViewModel
    // instance is cached here, so retaining one across configuration changes relies on whoever
    // calls this factory.
    return newInstance(beaconsProvider.get(), navigationRepositoryProvider.get(), clearAndStartOverRepositoryProvider.get(), webWidgetProvider.get());
  }

  public static ClearAndStartOverViewModel_Factory create(
      Provider<ClearAndStartOverBeacons> beaconsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<ClearAndStartOverRepository> clearAndStartOverRepositoryProvider,
      Provider<WebWidgetProvider> webWidgetProvider) {
    return new ClearAndStartOverViewModel_Factory(beaconsProvider, navigationRepositoryProvider, clearAndStartOverRepositoryProvider, webWidgetProvider);
  }

  /**
   * Builds the ViewModel directly from resolved values without going through providers. The
   * argument order matches the ClearAndStartOverViewModel constructor.
   */
  public static ClearAndStartOverViewModel newInstance(ClearAndStartOverBeacons beacons,
      NavigationRepository navigationRepository,
      ClearAndStartOverRepository clearAndStartOverRepository, WebWidgetProvider webWidgetProvider) {
    return new ClearAndStartOverViewModel(beacons, navigationRepository, clearAndStartOverRepository, webWidgetProvider);
  }
}

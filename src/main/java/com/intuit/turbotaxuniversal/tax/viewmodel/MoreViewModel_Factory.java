/*
 * Builds a MoreViewModel from seven injected providers. The constructor stores the providers
 * without calling them. get() resolves all seven and passes them to newInstance, which calls the
 * MoreViewModel constructor. create is a static form of the constructor, and newInstance also
 * serves callers that already hold the seven objects.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface;
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.beacon.MoreTabBeacons;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Each field is a Provider rather than a resolved object, so nothing is looked up until get()
   * runs, and each get() call looks everything up again.
   */
  private final Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider;

  private final Provider<DowngradeToFreeRepositoryInterface> downgradeToFreeRepositoryProvider;

  private final Provider<MoreTabBeacons> beaconsProvider;

  private final Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  public MoreViewModel_Factory(
      Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider,
      Provider<DowngradeToFreeRepositoryInterface> downgradeToFreeRepositoryProvider,
      Provider<MoreTabBeacons> beaconsProvider,
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    // Only assignments happen here, so a provider that cannot supply its object will not show this
    // until get() is called.
    this.clearAndStartOverRepositoryProvider = clearAndStartOverRepositoryProvider;
    this.downgradeToFreeRepositoryProvider = downgradeToFreeRepositoryProvider;
    this.beaconsProvider = beaconsProvider;
    this.skuStateRepositoryProvider = skuStateRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Each call makes one new MoreViewModel. Providers are queried in constructor order, so if
    // skuStateRepositoryProvider throws, the first three have already been queried, and
    // loggingDelegateProvider, performanceDelegateProvider and featureRepositoryProvider are never
    // called.
    return newInstance(clearAndStartOverRepositoryProvider.get(), downgradeToFreeRepositoryProvider.get(), beaconsProvider.get(), skuStateRepositoryProvider.get(), loggingDelegateProvider.get(), performanceDelegateProvider.get(), featureRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider,
      Provider<DowngradeToFreeRepositoryInterface> downgradeToFreeRepositoryProvider,
      Provider<MoreTabBeacons> beaconsProvider,
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    // Takes the same seven providers in the same order as the constructor, and their distinct type
    // arguments mean a swapped pair would fail to compile.
    return new MoreViewModel_Factory(clearAndStartOverRepositoryProvider, downgradeToFreeRepositoryProvider, beaconsProvider, skuStateRepositoryProvider, loggingDelegateProvider, performanceDelegateProvider, featureRepositoryProvider);
  }

  public static MoreViewModel newInstance(
      ClearAndStartOverRepositoryInterface clearAndStartOverRepositoryInterface,
      DowngradeToFreeRepositoryInterface downgradeToFreeRepositoryInterface,
      MoreTabBeacons beacons, SkuStateRepositoryInterface skuStateRepositoryInterface,
      ILoggingDelegate loggingDelegate, IPerformanceDelegate performanceDelegate,
      FeatureRepositoryInterface featureRepositoryInterface) {
    // The parameter names end in Interface while the fields do not, but the order and types line
    // up one to one. No argument is checked for null before it reaches MoreViewModel.
    return new MoreViewModel(clearAndStartOverRepositoryInterface, downgradeToFreeRepositoryInterface, beacons, skuStateRepositoryInterface, loggingDelegate, performanceDelegate, featureRepositoryInterface);
  }
}

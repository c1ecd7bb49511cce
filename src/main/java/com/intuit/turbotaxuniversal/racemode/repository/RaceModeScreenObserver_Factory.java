/*
 * Builds RaceModeScreenObserver objects from providers of the screen id repository, the
 * content-being-viewed repository, the shell refund repository and app config. get() resolves all
 * four and constructs a new observer on every call, and newInstance does the same from ready
 * instances. RaceModeRepository_Factory in this document resolves one
 * RaceModeScreenObserverInterface for each repository it builds.
 */
package com.intuit.turbotaxuniversal.racemode.repository;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellRefundRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.ScreenIdRepositoryInterface;
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceModeScreenObserver_Factory implements Factory<RaceModeScreenObserver> {
  /**
   * RaceModeAnalytics_Factory also takes a ScreenIdRepositoryInterface provider, and whether both
   * receive one shared instance depends on that binding's scope.
   */
  private final Provider<ScreenIdRepositoryInterface> screenIdRepositoryProvider;

  private final Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider;

  private final Provider<ShellRefundRepositoryInterface> shellRefundRepositoryProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  public RaceModeScreenObserver_Factory(
      Provider<ScreenIdRepositoryInterface> screenIdRepositoryProvider,
      Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider,
      Provider<ShellRefundRepositoryInterface> shellRefundRepositoryProvider,
      Provider<AppConfigInterface> appConfigProvider) {
    this.screenIdRepositoryProvider = screenIdRepositoryProvider;
    this.contentBeingViewedRepositoryProvider = contentBeingViewedRepositoryProvider;
    this.shellRefundRepositoryProvider = shellRefundRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RaceModeScreenObserver get() {
    // Every call returns a distinct observer, so a caller that needs one shared observer must get
    // it through a scoped binding rather than by calling this repeatedly.
    return newInstance(screenIdRepositoryProvider.get(), contentBeingViewedRepositoryProvider.get(), shellRefundRepositoryProvider.get(), appConfigProvider.get());
  }

  public static RaceModeScreenObserver_Factory create(
      Provider<ScreenIdRepositoryInterface> screenIdRepositoryProvider,
      Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider,
      Provider<ShellRefundRepositoryInterface> shellRefundRepositoryProvider,
      Provider<AppConfigInterface> appConfigProvider) {
    return new RaceModeScreenObserver_Factory(screenIdRepositoryProvider, contentBeingViewedRepositoryProvider, shellRefundRepositoryProvider, appConfigProvider);
  }

  /**
   * Direct construction path that needs no providers, with the four instances passed to the
   * constructor in parameter order.
   */
  public static RaceModeScreenObserver newInstance(
      ScreenIdRepositoryInterface screenIdRepository,
      ContentBeingViewedRepositoryInterface contentBeingViewedRepository,
      ShellRefundRepositoryInterface shellRefundRepository, AppConfigInterface appConfig) {
    return new RaceModeScreenObserver(screenIdRepository, contentBeingViewedRepository, shellRefundRepository, appConfig);
  }
}

/*
 * Dagger factory for OverflowBottomSheetViewModel, which takes a redesigned navigation repository,
 * a notification tray repository, overflow menu beacons and a coroutine dispatcher. Each get()
 * reads the four providers in order and passes the values to newInstance, so every call yields a
 * new view model. Whether the repositories and dispatcher are shared between view models depends
 * on how their providers are scoped. create wraps the providers without reading them, so
 * dependencies are resolved only when get() runs.
 */
package com.intuit.turbotaxuniversal.overflow;

import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface;
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OverflowBottomSheetViewModel_Factory implements Factory<OverflowBottomSheetViewModel> {
  /**
   * Fields are final and set once in the constructor, so a factory keeps the same four providers
   * for its lifetime.
   */
  private final Provider<RedesignedNavRepositoryInterface> redesignedNavRepositoryProvider;

  private final Provider<NotificationTrayRepositoryInterface> notificationTrayRepositoryProvider;

  private final Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OverflowBottomSheetViewModel_Factory(
      Provider<RedesignedNavRepositoryInterface> redesignedNavRepositoryProvider,
      Provider<NotificationTrayRepositoryInterface> notificationTrayRepositoryProvider,
      Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.redesignedNavRepositoryProvider = redesignedNavRepositoryProvider;
    this.notificationTrayRepositoryProvider = notificationTrayRepositoryProvider;
    this.navOverflowMenuBeaconsProvider = navOverflowMenuBeaconsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OverflowBottomSheetViewModel get() {
    // Argument order must match the view model's constructor, and newInstance must change with it.
    // A provider that throws stops construction, and no view model is returned.
    return newInstance(redesignedNavRepositoryProvider.get(), notificationTrayRepositoryProvider.get(), navOverflowMenuBeaconsProvider.get(), ioDispatcherProvider.get());
  }

  public static OverflowBottomSheetViewModel_Factory create(
      Provider<RedesignedNavRepositoryInterface> redesignedNavRepositoryProvider,
      Provider<NotificationTrayRepositoryInterface> notificationTrayRepositoryProvider,
      Provider<NavOverflowMenuBeacons> navOverflowMenuBeaconsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OverflowBottomSheetViewModel_Factory(redesignedNavRepositoryProvider, notificationTrayRepositoryProvider, navOverflowMenuBeaconsProvider, ioDispatcherProvider);
  }

  /**
   * Lets code build the view model from dependencies it already holds, skipping the providers; all
   * four must be supplied by the caller.
   */
  public static OverflowBottomSheetViewModel newInstance(
      RedesignedNavRepositoryInterface redesignedNavRepository,
      NotificationTrayRepositoryInterface notificationTrayRepository,
      NavOverflowMenuBeacons navOverflowMenuBeacons, CoroutineDispatcher ioDispatcher) {
    return new OverflowBottomSheetViewModel(redesignedNavRepository, notificationTrayRepository, navOverflowMenuBeacons, ioDispatcher);
  }
}

/*
 * Fills a SettingsFragment's navManager field from a NavigationManager provider. injectMembers
 * reads the provider once per call and delegates to the static injectNavManager, which can also be
 * called with a value supplied directly.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<NavigationManager> navManagerProvider;

  public SettingsFragment_MembersInjector(Provider<NavigationManager> navManagerProvider) {
    this.navManagerProvider = navManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<NavigationManager> navManagerProvider) {
    return new SettingsFragment_MembersInjector(navManagerProvider);
  }

  /**
   * Each call asks the provider again, so whether fragments share a NavigationManager depends on
   * how that provider is scoped.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectNavManager(instance, navManagerProvider.get());
  }

  /**
   * Writes the field directly from another class, so navManager must not be private and must stay
   * reachable within this package.
   */
  public static void injectNavManager(SettingsFragment instance, NavigationManager navManager) {
    instance.navManager = navManager;
  }
}

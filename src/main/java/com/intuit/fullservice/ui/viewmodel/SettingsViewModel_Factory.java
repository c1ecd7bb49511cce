/*
 * Creates SettingsViewModel objects from a single CompositeConfigInterface provider. get asks the
 * provider for the config and passes it to newInstance, which constructs a new view model on every
 * call.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.config.CompositeConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<CompositeConfigInterface> fsConfigProvider;

  public SettingsViewModel_Factory(Provider<CompositeConfigInterface> fsConfigProvider) {
    this.fsConfigProvider = fsConfigProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(fsConfigProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<CompositeConfigInterface> fsConfigProvider) {
    return new SettingsViewModel_Factory(fsConfigProvider);
  }

  /**
   * Lets a caller build the view model from a config object it already holds.
   */
  public static SettingsViewModel newInstance(CompositeConfigInterface fsConfig) {
    return new SettingsViewModel(fsConfig);
  }
}

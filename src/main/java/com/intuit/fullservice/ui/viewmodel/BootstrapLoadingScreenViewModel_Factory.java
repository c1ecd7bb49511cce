/*
 * Builds BootstrapLoadingScreenViewModel objects for Dagger. The view model takes no dependencies,
 * so get() and newInstance() each construct a new object, while create() hands out one shared
 * factory.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;

public final class BootstrapLoadingScreenViewModel_Factory implements Factory<BootstrapLoadingScreenViewModel> {
  @Override
  public BootstrapLoadingScreenViewModel get() {
    return newInstance();
  }

  public static BootstrapLoadingScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapLoadingScreenViewModel newInstance() {
    return new BootstrapLoadingScreenViewModel();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BootstrapLoadingScreenViewModel_Factory INSTANCE = new BootstrapLoadingScreenViewModel_Factory();
  }
}

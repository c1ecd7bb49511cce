/*
 * Supplies CarouselNavigationViewModel instances, which need no dependencies. The factory itself
 * is one shared instance, but each get() constructs a new view model.
 */
package com.intuit.turbotax.feature.welcomehub.navigation;

import dagger.internal.Factory;

public final class CarouselNavigationViewModel_Factory implements Factory<CarouselNavigationViewModel> {
  @Override
  public CarouselNavigationViewModel get() {
    return newInstance();
  }

  public static CarouselNavigationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselNavigationViewModel newInstance() {
    return new CarouselNavigationViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CarouselNavigationViewModel_Factory INSTANCE = new CarouselNavigationViewModel_Factory();
  }
}

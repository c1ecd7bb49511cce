/*
 * Builds DaggerViewModelFactory instances from a map that links each ViewModel class to a Provider
 * for that class. get() reads the map from its provider and hands it to newInstance, which calls
 * the constructor.
 */
package com.intuit.turbotaxuniversal.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  /**
   * This provider yields the whole class-to-provider map; it does not supply individual
   * ViewModels.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // The map is requested on each call, so a factory built later sees the map as it is bound at
    // that time.
    return newInstance(creatorsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DaggerViewModelFactory_Factory(creatorsProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // This always constructs a new DaggerViewModelFactory, so two get() calls never return the
    // same object.
    return new DaggerViewModelFactory(creators);
  }
}

/*
 * Fills the view-model factory field of a GtkmActivity. The provider is captured once at
 * construction, and each injectMembers call asks it for a value. The static setter then writes
 * that value straight into the activity's field.
 */
package com.intuit.turbotax.mobile.gtkm.ui.activity;

import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GtkmActivity_MembersInjector implements MembersInjector<GtkmActivity> {
  private final Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider;

  public GtkmActivity_MembersInjector(
      Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider) {
    this.gtkmPlayerViewModelFactoryProvider = gtkmPlayerViewModelFactoryProvider;
  }

  public static MembersInjector<GtkmActivity> create(
      Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider) {
    return new GtkmActivity_MembersInjector(gtkmPlayerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GtkmActivity instance) {
    // The provider is queried on every call, so each injected activity receives whatever the
    // provider yields at that moment.
    injectGtkmPlayerViewModelFactory(instance, gtkmPlayerViewModelFactoryProvider.get());
  }

  public static void injectGtkmPlayerViewModelFactory(GtkmActivity instance,
      GtkmPlayerViewModelFactory.Factory gtkmPlayerViewModelFactory) {
    // Direct field write, so the field cannot be private: it must be visible from this package for
    // the assignment to compile.
    instance.gtkmPlayerViewModelFactory = gtkmPlayerViewModelFactory;
  }
}

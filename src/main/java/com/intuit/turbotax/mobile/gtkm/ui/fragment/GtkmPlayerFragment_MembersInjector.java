/*
 * Injects the Application and the view-model factory into a GtkmPlayerFragment. The two providers
 * are stored at construction. injectMembers asks each for a value and routes it through a public
 * static setter, and either setter can be called alone to set just its field.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment;

import android.app.Application;

import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GtkmPlayerFragment_MembersInjector implements MembersInjector<GtkmPlayerFragment> {
  private final Provider<Application> applicationProvider;

  private final Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider;

  public GtkmPlayerFragment_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.gtkmPlayerViewModelFactoryProvider = gtkmPlayerViewModelFactoryProvider;
  }

  public static MembersInjector<GtkmPlayerFragment> create(
      Provider<Application> applicationProvider,
      Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider) {
    return new GtkmPlayerFragment_MembersInjector(applicationProvider, gtkmPlayerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GtkmPlayerFragment instance) {
    // Providers are queried in field order, Application first. If applicationProvider throws,
    // injection stops before the factory field is set.
    injectApplication(instance, applicationProvider.get());
    injectGtkmPlayerViewModelFactory(instance, gtkmPlayerViewModelFactoryProvider.get());
  }

  public static void injectApplication(GtkmPlayerFragment instance, Application application) {
    // Overwrites any earlier value, so running injection twice simply reassigns both fields.
    instance.application = application;
  }

  public static void injectGtkmPlayerViewModelFactory(GtkmPlayerFragment instance,
      GtkmPlayerViewModelFactory.Factory gtkmPlayerViewModelFactory) {
    instance.gtkmPlayerViewModelFactory = gtkmPlayerViewModelFactory;
  }
}

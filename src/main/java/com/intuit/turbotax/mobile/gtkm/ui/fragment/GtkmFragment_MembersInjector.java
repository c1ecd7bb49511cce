/*
 * Fills two fields of a GtkmFragment, the Application and the view-model factory, from providers
 * captured at construction. injectMembers takes one value from each provider and hands it to a
 * public static setter. Each setter assigns a single field and can also be called on its own.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment;

import android.app.Application;

import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GtkmFragment_MembersInjector implements MembersInjector<GtkmFragment> {
  private final Provider<Application> applicationProvider;

  private final Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider;

  public GtkmFragment_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.gtkmPlayerViewModelFactoryProvider = gtkmPlayerViewModelFactoryProvider;
  }

  public static MembersInjector<GtkmFragment> create(
      Provider<Application> applicationProvider,
      Provider<GtkmPlayerViewModelFactory.Factory> gtkmPlayerViewModelFactoryProvider) {
    return new GtkmFragment_MembersInjector(applicationProvider, gtkmPlayerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GtkmFragment instance) {
    // The Application is set before the factory. Neither setter reads the other field, so this
    // order carries no dependency beyond which provider is asked first.
    injectApplication(instance, applicationProvider.get());
    injectGtkmPlayerViewModelFactory(instance, gtkmPlayerViewModelFactoryProvider.get());
  }

  public static void injectApplication(GtkmFragment instance, Application application) {
    // Plain assignment with no check. The field needs at least package visibility for this write
    // to compile.
    instance.application = application;
  }

  public static void injectGtkmPlayerViewModelFactory(GtkmFragment instance,
      GtkmPlayerViewModelFactory.Factory gtkmPlayerViewModelFactory) {
    instance.gtkmPlayerViewModelFactory = gtkmPlayerViewModelFactory;
  }
}

/*
 * Fills the viewModelFactory field of a DaggerFragment. injectMembers obtains a
 * ViewModelProvider.Factory from the provider and assigns it through the static
 * injectViewModelFactory.
 */
package com.intuit.turbotaxuniversal.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFragment_MembersInjector implements MembersInjector<DaggerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DaggerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaggerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DaggerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaggerFragment instance) {
    // The provider is asked once per injected fragment, so repeated injection can replace the
    // field with a newly supplied factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DaggerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write; it needs the field to be visible in this package and overwrites
    // any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}

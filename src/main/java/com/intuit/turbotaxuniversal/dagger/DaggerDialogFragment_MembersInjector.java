/*
 * Fills the viewModelFactory field of a DaggerDialogFragment. injectMembers takes a
 * ViewModelProvider.Factory from the held provider and assigns it through the static
 * injectViewModelFactory.
 */
package com.intuit.turbotaxuniversal.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerDialogFragment_MembersInjector implements MembersInjector<DaggerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DaggerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaggerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DaggerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaggerDialogFragment instance) {
    // The provider is consulted for every injection, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DaggerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, which requires it to remain accessible from this package.
    // Before injection runs, it keeps its previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the viewModelFactory field of a DaggerAppCompatActivity. injectMembers takes a
 * ViewModelProvider.Factory from the held provider and stores it through the static
 * injectViewModelFactory. The static method also allows setting the field directly.
 */
package com.intuit.turbotaxuniversal.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAppCompatActivity_MembersInjector implements MembersInjector<DaggerAppCompatActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DaggerAppCompatActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaggerAppCompatActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DaggerAppCompatActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaggerAppCompatActivity instance) {
    // The provider is asked on each injection, so injecting two activities may hand them the same
    // or different factories, depending on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DaggerAppCompatActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so the field must stay visible within this package. Until
    // injection runs, the field keeps its earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the injectable fields of a TaxReturnActivity that already exists. injectMembers first sets
 * the shared view-model factory through the DaggerAppCompatActivity injector helper. It then sets
 * taxReturnViewModelFactory directly on the field, taking each value fresh from its provider.
 */
package com.intuit.turbotaxuniversal.bottomnav;

import androidx.lifecycle.ViewModelProvider;

import com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxReturnActivity_MembersInjector implements MembersInjector<TaxReturnActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaxReturnViewModelFactory.Factory> taxReturnViewModelFactoryProvider;

  public TaxReturnActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaxReturnViewModelFactory.Factory> taxReturnViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taxReturnViewModelFactoryProvider = taxReturnViewModelFactoryProvider;
  }

  public static MembersInjector<TaxReturnActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaxReturnViewModelFactory.Factory> taxReturnViewModelFactoryProvider) {
    return new TaxReturnActivity_MembersInjector(viewModelFactoryProvider, taxReturnViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxReturnActivity instance) {
    // The field inherited from the base activity is set before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaxReturnViewModelFactory(instance, taxReturnViewModelFactoryProvider.get());
  }

  public static void injectTaxReturnViewModelFactory(TaxReturnActivity instance,
      TaxReturnViewModelFactory.Factory taxReturnViewModelFactory) {
    // The field is assigned directly, so taxReturnViewModelFactory must stay visible within this
    // package and cannot be private in TaxReturnActivity.
    instance.taxReturnViewModelFactory = taxReturnViewModelFactory;
  }
}

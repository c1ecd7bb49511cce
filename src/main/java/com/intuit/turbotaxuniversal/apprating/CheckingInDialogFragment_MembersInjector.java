/*
 * Injects CheckingInDialogFragment: injectMembers asks the provider for an
 * AppRatePromptViewModelFactory on each call and assigns it through injectViewModelFactory to the
 * fragment's viewModelFactory field. The static setter can also be called directly with a
 * hand-made factory, overwriting whatever the field held before.
 */
package com.intuit.turbotaxuniversal.apprating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingInDialogFragment_MembersInjector implements MembersInjector<CheckingInDialogFragment> {
  private final Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider;

  public CheckingInDialogFragment_MembersInjector(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckingInDialogFragment> create(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    return new CheckingInDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckingInDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckingInDialogFragment instance,
      AppRatePromptViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

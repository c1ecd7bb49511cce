/*
 * Dagger members injector that fills the viewModelFactory field of an
 * AppRatingPromptDialogFragment with an AppRatePromptViewModelFactory taken from its provider.
 * injectMembers fetches one value per call and hands it to the static injectViewModelFactory,
 * which only assigns the field, so the fragment must be injected before it reads that field.
 */
package com.intuit.turbotaxuniversal.apprating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRatingPromptDialogFragment_MembersInjector implements MembersInjector<AppRatingPromptDialogFragment> {
  private final Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider;

  public AppRatingPromptDialogFragment_MembersInjector(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppRatingPromptDialogFragment> create(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    return new AppRatingPromptDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppRatingPromptDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppRatingPromptDialogFragment instance,
      AppRatePromptViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects FeedbackFormDialogFragment's viewModelFactory field with an
 * AppRatePromptViewModelFactory from the stored provider. create builds the injector from a
 * provider; injectMembers pulls one factory per call and passes it to injectViewModelFactory, a
 * plain field assignment, so a second injectMembers call replaces the field with the provider's
 * next result.
 */
package com.intuit.turbotaxuniversal.apprating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFormDialogFragment_MembersInjector implements MembersInjector<FeedbackFormDialogFragment> {
  private final Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider;

  public FeedbackFormDialogFragment_MembersInjector(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackFormDialogFragment> create(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    return new FeedbackFormDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFormDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackFormDialogFragment instance,
      AppRatePromptViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Supplies FeedbackPromptDialogFragment with its AppRatePromptViewModelFactory by writing the
 * fragment's viewModelFactory field. injectMembers reads the provider given at construction, then
 * delegates to the static injectViewModelFactory; the fragment only has a usable factory after one
 * of these has run.
 */
package com.intuit.turbotaxuniversal.apprating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPromptDialogFragment_MembersInjector implements MembersInjector<FeedbackPromptDialogFragment> {
  private final Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider;

  public FeedbackPromptDialogFragment_MembersInjector(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackPromptDialogFragment> create(
      Provider<AppRatePromptViewModelFactory> viewModelFactoryProvider) {
    return new FeedbackPromptDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackPromptDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackPromptDialogFragment instance,
      AppRatePromptViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

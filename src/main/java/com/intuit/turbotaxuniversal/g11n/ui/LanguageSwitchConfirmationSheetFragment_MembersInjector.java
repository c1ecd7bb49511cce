/*
 * Fills in the logging delegate on a LanguageSwitchConfirmationSheetFragment that already exists.
 * injectMembers resolves the provider, and the static helper writes the result straight into the
 * fragment's field.
 */
package com.intuit.turbotaxuniversal.g11n.ui;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageSwitchConfirmationSheetFragment_MembersInjector implements MembersInjector<LanguageSwitchConfirmationSheetFragment> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public LanguageSwitchConfirmationSheetFragment_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<LanguageSwitchConfirmationSheetFragment> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new LanguageSwitchConfirmationSheetFragment_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(LanguageSwitchConfirmationSheetFragment instance) {
    // The provider is resolved on each injection, so whether two fragments share one delegate
    // depends on how the provider is scoped.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  public static void injectLoggingDelegate(LanguageSwitchConfirmationSheetFragment instance,
      ILoggingDelegate loggingDelegate) {
    // This direct assignment needs loggingDelegate to be non-private on the fragment. A null
    // instance throws NullPointerException here.
    instance.loggingDelegate = loggingDelegate;
  }
}

/*
 * Fills the ethnioDialogViewModelFactory field of an existing EthnioDialog. injectMembers resolves
 * the stored provider on each call and hands the result to the static setter, which writes the
 * field directly. The field cannot be private for that write to compile, and it stays unset until
 * injection runs.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EthnioDialog_MembersInjector implements MembersInjector<EthnioDialog> {
  private final Provider<EthnioDialogViewModelFactory.Factory> ethnioDialogViewModelFactoryProvider;

  public EthnioDialog_MembersInjector(
      Provider<EthnioDialogViewModelFactory.Factory> ethnioDialogViewModelFactoryProvider) {
    this.ethnioDialogViewModelFactoryProvider = ethnioDialogViewModelFactoryProvider;
  }

  public static MembersInjector<EthnioDialog> create(
      Provider<EthnioDialogViewModelFactory.Factory> ethnioDialogViewModelFactoryProvider) {
    return new EthnioDialog_MembersInjector(ethnioDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EthnioDialog instance) {
    // A second injection into the same dialog resolves the provider again and overwrites the
    // field.
    injectEthnioDialogViewModelFactory(instance, ethnioDialogViewModelFactoryProvider.get());
  }

  public static void injectEthnioDialogViewModelFactory(EthnioDialog instance,
      EthnioDialogViewModelFactory.Factory ethnioDialogViewModelFactory) {
    // The write has no null check, so a null argument leaves the field null.
    instance.ethnioDialogViewModelFactory = ethnioDialogViewModelFactory;
  }
}

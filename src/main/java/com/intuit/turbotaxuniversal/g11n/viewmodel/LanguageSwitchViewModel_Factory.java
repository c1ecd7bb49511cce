/*
 * Creates a LanguageSwitchViewModel from a language switch repository, beacons, a logging delegate
 * and a language preference repository. get() resolves the four providers and passes them to
 * newInstance, which calls the view model constructor. create is a static alias for the public
 * constructor. The factory keeps no state beyond its providers.
 */
package com.intuit.turbotaxuniversal.g11n.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.g11n.repository.LanguagePreferenceRepositoryInterface;
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.beacon.LanguageSwitchBeacons;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSwitchViewModel_Factory implements Factory<LanguageSwitchViewModel> {
  // Both repositories are requested by interface type, so any implementation bound to those
  // interfaces can be supplied without changing this factory.
  private final Provider<LanguageSwitchRepositoryInterface> languageSwitchRepositoryProvider;

  private final Provider<LanguageSwitchBeacons> languageSwitchBeaconsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterfaceProvider;

  // Only stores the providers; none of them is resolved until get().
  public LanguageSwitchViewModel_Factory(
      Provider<LanguageSwitchRepositoryInterface> languageSwitchRepositoryProvider,
      Provider<LanguageSwitchBeacons> languageSwitchBeaconsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterfaceProvider) {
    this.languageSwitchRepositoryProvider = languageSwitchRepositoryProvider;
    this.languageSwitchBeaconsProvider = languageSwitchBeaconsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.languagePreferenceRepositoryInterfaceProvider = languagePreferenceRepositoryInterfaceProvider;
  }

  @Override
  public LanguageSwitchViewModel get() {
    // Each get() resolves every provider once, in constructor order, and builds a new view model.
    // The factory itself never caches the result.
    return newInstance(languageSwitchRepositoryProvider.get(), languageSwitchBeaconsProvider.get(), loggingDelegateProvider.get(), languagePreferenceRepositoryInterfaceProvider.get());
  }

  public static LanguageSwitchViewModel_Factory create(
      Provider<LanguageSwitchRepositoryInterface> languageSwitchRepositoryProvider,
      Provider<LanguageSwitchBeacons> languageSwitchBeaconsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterfaceProvider) {
    return new LanguageSwitchViewModel_Factory(languageSwitchRepositoryProvider, languageSwitchBeaconsProvider, loggingDelegateProvider, languagePreferenceRepositoryInterfaceProvider);
  }

  // Accepts resolved dependencies directly. The parameter order is the one the view model
  // constructor expects, so any reordering must be mirrored in get().
  public static LanguageSwitchViewModel newInstance(
      LanguageSwitchRepositoryInterface languageSwitchRepository,
      LanguageSwitchBeacons languageSwitchBeacons, ILoggingDelegate loggingDelegate,
      LanguagePreferenceRepositoryInterface languagePreferenceRepositoryInterface) {
    return new LanguageSwitchViewModel(languageSwitchRepository, languageSwitchBeacons, loggingDelegate, languagePreferenceRepositoryInterface);
  }
}

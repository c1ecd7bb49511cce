/*
 * Fills three fields of an existing DeveloperOptionsPreferenceFragment from three stored
 * providers. injectMembers first sets the inherited loggingDelegate by reusing
 * BasePreferenceFragment's injector, then sets the device ID repository, then the auth manager.
 * Each provider is queried once per call.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsPreferenceFragment_MembersInjector implements MembersInjector<DeveloperOptionsPreferenceFragment> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public DeveloperOptionsPreferenceFragment_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<DeveloperOptionsPreferenceFragment> create(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DeveloperOptionsPreferenceFragment_MembersInjector(loggingDelegateProvider, deviceIdRepositoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsPreferenceFragment instance) {
    // Reusing the base injector's static method sets the inherited field exactly as for a plain
    // BasePreferenceFragment; this compiles only because DeveloperOptionsPreferenceFragment is a
    // subtype of BasePreferenceFragment.
    BasePreferenceFragment_MembersInjector.injectLoggingDelegate(instance, loggingDelegateProvider.get());
    injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // If a provider throws, fields assigned before it stay set and later ones stay unassigned, so
    // the fragment can be left partly injected.
    injectAuthManager(instance, authManagerProvider.get());
  }

  // Plain field assignment with no null check, so the fragment's fields must be reachable from
  // this package.
  public static void injectDeviceIdRepository(DeveloperOptionsPreferenceFragment instance,
      DeviceIdRepositoryInterface deviceIdRepository) {
    instance.deviceIdRepository = deviceIdRepository;
  }

  public static void injectAuthManager(DeveloperOptionsPreferenceFragment instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}

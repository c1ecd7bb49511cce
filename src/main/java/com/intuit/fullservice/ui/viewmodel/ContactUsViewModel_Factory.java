/*
 * Creates ContactUsViewModel objects for Dagger from a single UserRepository provider. The
 * provider is stored at construction, and each get() resolves it and builds a new view model
 * through newInstance().
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ContactUsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * A fresh view model per call. Whether the repository is shared depends on the provider's
   * binding.
   */
  @Override
  public ContactUsViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Builds a new factory per call, unlike the shared no-argument factories.
   */
  public static ContactUsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactUsViewModel_Factory(userRepositoryProvider);
  }

  public static ContactUsViewModel newInstance(UserRepository userRepository) {
    return new ContactUsViewModel(userRepository);
  }
}

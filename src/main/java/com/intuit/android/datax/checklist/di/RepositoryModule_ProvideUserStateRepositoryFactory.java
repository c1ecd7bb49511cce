/*
 * Produces a UserStateRepository by calling RepositoryModule.provideUserStateRepository, which
 * takes no dependencies, and then null-checking the result.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.repository.UserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideUserStateRepositoryFactory implements Factory<UserStateRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUserStateRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public UserStateRepository get() {
    return provideUserStateRepository(module);
  }

  public static RepositoryModule_ProvideUserStateRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideUserStateRepositoryFactory(module);
  }

  public static UserStateRepository provideUserStateRepository(RepositoryModule instance) {
    // Because there are no providers to resolve, each get() call goes straight to the module;
    // whether the module returns a shared or a fresh instance is up to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStateRepository());
  }
}

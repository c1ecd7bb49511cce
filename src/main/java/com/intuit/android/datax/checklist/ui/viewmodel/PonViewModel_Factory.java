/*
 * Builds PonViewModel objects for Dagger from a SavedStateHandle, a NavigationManager and a
 * PonRepository. The factory keeps one Provider per argument. Each get call queries all three
 * providers and passes the values to newInstance, so every call makes a new view model. Whether
 * the repository or the navigation manager is shared is decided by the providers.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.intuit.android.datax.checklist.repository.PonRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PonViewModel_Factory implements Factory<PonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PonRepository> repositoryProvider;

  /**
   * Keeps the providers only, so no dependency is resolved while the factory is being built.
   */
  public PonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PonRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PonViewModel get() {
    // The argument order must match newInstance: saved state handle, navigation manager,
    // repository.
    return newInstance(savedStateHandleProvider.get(), navigationManagerProvider.get(), repositoryProvider.get());
  }

  public static PonViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PonRepository> repositoryProvider) {
    return new PonViewModel_Factory(savedStateHandleProvider, navigationManagerProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without Providers.
   */
  public static PonViewModel newInstance(SavedStateHandle savedStateHandle,
      NavigationManager navigationManager, PonRepository repository) {
    return new PonViewModel(savedStateHandle, navigationManager, repository);
  }
}

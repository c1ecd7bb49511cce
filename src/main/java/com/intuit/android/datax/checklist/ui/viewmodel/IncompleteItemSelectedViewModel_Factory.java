/*
 * Builds IncompleteItemSelectedViewModel objects for Dagger from a ChecklistRepository and a
 * NavigationManager. The factory keeps one Provider per constructor argument. Each get call asks
 * both providers and passes their results to newInstance, so every call makes a new view model.
 * Whether the two dependencies are shared between view models depends only on what the providers
 * return.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncompleteItemSelectedViewModel_Factory implements Factory<IncompleteItemSelectedViewModel> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers and calls neither of them, so the dependencies are resolved later,
   * at each get.
   */
  public IncompleteItemSelectedViewModel_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public IncompleteItemSelectedViewModel get() {
    // Both providers are queried again on every call: the repository first, then the navigation
    // manager.
    return newInstance(checklistRepositoryProvider.get(), navigationManagerProvider.get());
  }

  public static IncompleteItemSelectedViewModel_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new IncompleteItemSelectedViewModel_Factory(checklistRepositoryProvider, navigationManagerProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model directly, without going
   * through Providers.
   */
  public static IncompleteItemSelectedViewModel newInstance(
      ChecklistRepository checklistRepository, NavigationManager navigationManager) {
    return new IncompleteItemSelectedViewModel(checklistRepository, navigationManager);
  }
}

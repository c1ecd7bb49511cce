/*
 * Builds MoveItemViewModel objects for Dagger from a ChecklistRepository, a NavigationManager and
 * a SnackbarManager. The factory keeps one Provider for each constructor argument. Each get call
 * asks all three providers in that order and hands the results to newInstance, so every call makes
 * a new view model. Whether the dependencies are shared depends on the providers' own scoping.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveItemViewModel_Factory implements Factory<MoveItemViewModel> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Only keeps the providers and calls none of them, so resolving a dependency is put off until
   * get.
   */
  public MoveItemViewModel_Factory(Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public MoveItemViewModel get() {
    // The argument order must match newInstance: repository, then navigation manager, then
    // snackbar manager.
    return newInstance(checklistRepositoryProvider.get(), navigationManagerProvider.get(), snackbarManagerProvider.get());
  }

  public static MoveItemViewModel_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new MoveItemViewModel_Factory(checklistRepositoryProvider, navigationManagerProvider, snackbarManagerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly, without
   * Providers.
   */
  public static MoveItemViewModel newInstance(ChecklistRepository checklistRepository,
      NavigationManager navigationManager, SnackbarManager snackbarManager) {
    return new MoveItemViewModel(checklistRepository, navigationManager, snackbarManager);
  }
}

/*
 * Builds RenameItemViewModel objects for Dagger from a ChecklistRepository, a NavigationManager
 * and a SnackbarManager. The factory keeps one Provider per constructor argument. Each get call
 * asks all three providers in that order and hands the results to newInstance, so every call makes
 * a new view model. Whether the dependencies are shared depends on the providers' scoping.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameItemViewModel_Factory implements Factory<RenameItemViewModel> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Only stores the providers and calls none of them, so the dependencies are resolved lazily, at
   * get.
   */
  public RenameItemViewModel_Factory(Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public RenameItemViewModel get() {
    // The argument order must match newInstance: repository, then navigation manager, then
    // snackbar manager.
    return newInstance(checklistRepositoryProvider.get(), navigationManagerProvider.get(), snackbarManagerProvider.get());
  }

  public static RenameItemViewModel_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new RenameItemViewModel_Factory(checklistRepositoryProvider, navigationManagerProvider, snackbarManagerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly, without
   * Providers.
   */
  public static RenameItemViewModel newInstance(ChecklistRepository checklistRepository,
      NavigationManager navigationManager, SnackbarManager snackbarManager) {
    return new RenameItemViewModel(checklistRepository, navigationManager, snackbarManager);
  }
}

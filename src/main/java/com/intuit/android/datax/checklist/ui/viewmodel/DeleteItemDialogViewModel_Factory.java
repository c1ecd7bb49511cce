/*
 * Builds DeleteItemDialogViewModel instances for injection. The factory stores Providers for a
 * repository, a navigation manager and a snackbar manager, and each get call draws one value from
 * each and forwards them to newInstance, which runs the constructor. create is a static wrapper
 * around the constructor, and newInstance lets callers build the ViewModel from values they
 * already hold.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteItemDialogViewModel_Factory implements Factory<DeleteItemDialogViewModel> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  public DeleteItemDialogViewModel_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public DeleteItemDialogViewModel get() {
    // All three providers are queried on every call, in constructor order; no ViewModel is cached
    // here.
    return newInstance(checklistRepositoryProvider.get(), navigationManagerProvider.get(), snackbarManagerProvider.get());
  }

  public static DeleteItemDialogViewModel_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new DeleteItemDialogViewModel_Factory(checklistRepositoryProvider, navigationManagerProvider, snackbarManagerProvider);
  }

  // Does no null checks; the values pass straight to the constructor.
  public static DeleteItemDialogViewModel newInstance(ChecklistRepository checklistRepository,
      NavigationManager navigationManager, SnackbarManager snackbarManager) {
    return new DeleteItemDialogViewModel(checklistRepository, navigationManager, snackbarManager);
  }
}

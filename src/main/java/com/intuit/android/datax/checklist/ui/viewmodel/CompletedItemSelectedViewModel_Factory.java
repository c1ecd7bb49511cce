/*
 * Builds CompletedItemSelectedViewModel instances for injection. The factory keeps Providers for a
 * ChecklistRepository and a NavigationManager, and each get call draws one value from each and
 * passes them to newInstance, which invokes the constructor. The static create wraps the
 * constructor, and newInstance can build a ViewModel from values already in hand.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedItemSelectedViewModel_Factory implements Factory<CompletedItemSelectedViewModel> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public CompletedItemSelectedViewModel_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public CompletedItemSelectedViewModel get() {
    // Draws fresh values on every call; the repository is fetched before the navigation manager,
    // matching the constructor's parameter order.
    return newInstance(checklistRepositoryProvider.get(), navigationManagerProvider.get());
  }

  public static CompletedItemSelectedViewModel_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new CompletedItemSelectedViewModel_Factory(checklistRepositoryProvider, navigationManagerProvider);
  }

  public static CompletedItemSelectedViewModel newInstance(
      ChecklistRepository checklistRepository, NavigationManager navigationManager) {
    return new CompletedItemSelectedViewModel(checklistRepository, navigationManager);
  }
}

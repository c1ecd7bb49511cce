/*
 * Builds ChecklistViewModel instances for dependency injection. The factory holds three Providers,
 * and each get call pulls one sandbox, one repository and one navigation manager from them and
 * passes them to newInstance, which calls the constructor. create is a static shortcut for the
 * constructor, and newInstance can be called directly with values already at hand.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistViewModel_Factory implements Factory<ChecklistViewModel> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ChecklistViewModel_Factory(Provider<ISandbox> sandboxProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.sandboxProvider = sandboxProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public ChecklistViewModel get() {
    // Providers are read in constructor-argument order and queried afresh on each call, so each
    // ViewModel receives whatever the providers hand out at that moment.
    return newInstance(sandboxProvider.get(), checklistRepositoryProvider.get(), navigationManagerProvider.get());
  }

  public static ChecklistViewModel_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ChecklistViewModel_Factory(sandboxProvider, checklistRepositoryProvider, navigationManagerProvider);
  }

  public static ChecklistViewModel newInstance(ISandbox sandbox,
      ChecklistRepository checklistRepository, NavigationManager navigationManager) {
    return new ChecklistViewModel(sandbox, checklistRepository, navigationManager);
  }
}

/*
 * Builds DocumentUploadViewModel instances for injection from five Providers: a Context, an
 * ISandbox, a ChecklistRepository, a NavigationManager and a DocServiceManager. Each get call
 * draws one value from every provider and hands them to newInstance, which invokes the
 * constructor. create is a static wrapper around the constructor, and newInstance builds a
 * ViewModel directly from values the caller already holds.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import android.content.Context;

import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentUploadViewModel_Factory implements Factory<DocumentUploadViewModel> {
  // Provider for the Android Context, which the constructor receives as its first argument.
  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DocServiceManager> docServiceManagerProvider;

  public DocumentUploadViewModel_Factory(Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DocServiceManager> docServiceManagerProvider) {
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.docServiceManagerProvider = docServiceManagerProvider;
  }

  @Override
  public DocumentUploadViewModel get() {
    // All five providers are asked on every call, in constructor-parameter order; this factory
    // keeps no instance between calls, so any sharing comes from the providers' own scope.
    return newInstance(contextProvider.get(), sandboxProvider.get(), checklistRepositoryProvider.get(), navigationManagerProvider.get(), docServiceManagerProvider.get());
  }

  public static DocumentUploadViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DocServiceManager> docServiceManagerProvider) {
    return new DocumentUploadViewModel_Factory(contextProvider, sandboxProvider, checklistRepositoryProvider, navigationManagerProvider, docServiceManagerProvider);
  }

  // Forwards the arguments unchanged and unchecked; the order context, sandbox, repository,
  // navigation manager, doc service manager must match the constructor.
  public static DocumentUploadViewModel newInstance(Context context, ISandbox sandbox,
      ChecklistRepository checklistRepository, NavigationManager navigationManager,
      DocServiceManager docServiceManager) {
    return new DocumentUploadViewModel(context, sandbox, checklistRepository, navigationManager, docServiceManager);
  }
}

/*
 * Builds AnalyticsRepository through RepositoryModule's provideAnalyticRepository, combining a
 * coroutine scope, a ChecklistRepository, a sandbox and a DocServiceManager. The factory keeps the
 * module instance directly and the four dependencies as providers. Each get call therefore
 * resolves all four afresh, in that order, before calling the module through the static helper.
 * The helper can also be used on its own with values already resolved, and it turns a null
 * repository into a NullPointerException.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.repository.AnalyticsRepository;
import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideAnalyticRepositoryFactory implements Factory<AnalyticsRepository> {
  // Held as a plain instance, so every call goes to this same module object.
  private final RepositoryModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<DocServiceManager> docServiceManagerProvider;

  public RepositoryModule_ProvideAnalyticRepositoryFactory(RepositoryModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<DocServiceManager> docServiceManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
    this.docServiceManagerProvider = docServiceManagerProvider;
  }

  // Arguments are evaluated left to right: scope, checklist repository, sandbox, then doc service
  // manager. An exception from an earlier provider means later ones are never queried.
  @Override
  public AnalyticsRepository get() {
    return provideAnalyticRepository(module, scopeProvider.get(), checklistRepositoryProvider.get(), sandboxProvider.get(), docServiceManagerProvider.get());
  }

  public static RepositoryModule_ProvideAnalyticRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<DocServiceManager> docServiceManagerProvider) {
    return new RepositoryModule_ProvideAnalyticRepositoryFactory(module, scopeProvider, checklistRepositoryProvider, sandboxProvider, docServiceManagerProvider);
  }

  public static AnalyticsRepository provideAnalyticRepository(RepositoryModule instance,
      CoroutineScope scope, ChecklistRepository checklistRepository, ISandbox sandbox,
      DocServiceManager docServiceManager) {
    // The null check applies only to the module's return value, not to the four arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticRepository(scope, checklistRepository, sandbox, docServiceManager));
  }
}

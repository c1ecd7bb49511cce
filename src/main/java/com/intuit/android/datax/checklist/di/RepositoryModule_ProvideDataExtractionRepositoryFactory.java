/*
 * Produces a DataExtractionRepository for a Dagger graph. It resolves five providers (coroutine
 * scope, configuration, sandbox, ImportCustomerExperienceApi and a DocExtractionCompletedListener)
 * and hands them, with the RepositoryModule, to the module's provideDataExtractionRepository.
 * create() is a static alternative to the constructor. The static provide method is the single
 * path through which both get() and outside callers reach the module.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.appshell.listener.ice.DocExtractionCompletedListener;
import com.intuit.android.datax.checklist.config.CompositeConfigInterface;
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi;
import com.intuit.android.datax.checklist.repository.DataExtractionRepository;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideDataExtractionRepositoryFactory implements Factory<DataExtractionRepository> {
  /**
   * Module instance whose provideDataExtractionRepository does the construction; it is kept so
   * that each get() call can forward to it.
   */
  private final RepositoryModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ImportCustomerExperienceApi> importCustomerExperienceApiProvider;

  /**
   * Despite the field name, this provider yields a DocExtractionCompletedListener; its value
   * becomes the last argument to the module method.
   */
  private final Provider<DocExtractionCompletedListener> docClassificationListenerProvider;

  public RepositoryModule_ProvideDataExtractionRepositoryFactory(RepositoryModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<CompositeConfigInterface> configurationProvider, Provider<ISandbox> sandboxProvider,
      Provider<ImportCustomerExperienceApi> importCustomerExperienceApiProvider,
      Provider<DocExtractionCompletedListener> docClassificationListenerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.configurationProvider = configurationProvider;
    this.sandboxProvider = sandboxProvider;
    this.importCustomerExperienceApiProvider = importCustomerExperienceApiProvider;
    this.docClassificationListenerProvider = docClassificationListenerProvider;
  }

  @Override
  public DataExtractionRepository get() {
    // Providers are resolved left to right before the module runs. An exception from one of them
    // means no repository is built and the providers after it are not touched.
    return provideDataExtractionRepository(module, scopeProvider.get(), configurationProvider.get(), sandboxProvider.get(), importCustomerExperienceApiProvider.get(), docClassificationListenerProvider.get());
  }

  public static RepositoryModule_ProvideDataExtractionRepositoryFactory create(
      RepositoryModule module, Provider<CoroutineScope> scopeProvider,
      Provider<CompositeConfigInterface> configurationProvider, Provider<ISandbox> sandboxProvider,
      Provider<ImportCustomerExperienceApi> importCustomerExperienceApiProvider,
      Provider<DocExtractionCompletedListener> docClassificationListenerProvider) {
    return new RepositoryModule_ProvideDataExtractionRepositoryFactory(module, scopeProvider, configurationProvider, sandboxProvider, importCustomerExperienceApiProvider, docClassificationListenerProvider);
  }

  public static DataExtractionRepository provideDataExtractionRepository(RepositoryModule instance,
      CoroutineScope scope, CompositeConfigInterface configuration, ISandbox sandbox,
      ImportCustomerExperienceApi importCustomerExperienceApi,
      DocExtractionCompletedListener docClassificationListener) {
    // The module's result goes through a non-null check, so a null return surfaces here as a
    // NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDataExtractionRepository(scope, configuration, sandbox, importCustomerExperienceApi, docClassificationListener));
  }
}

/*
 * Produces a DocServiceManager for a Dagger graph. It resolves eight providers and forwards their
 * values, with the UtilModule, to provideDocServiceManager. Two of those inputs are types that
 * other factories here produce: OrchestrationService comes from
 * UtilModule_ProvideDocUploadApiFactory's type, and DataExtractionRepository from
 * RepositoryModule_ProvideDataExtractionRepositoryFactory's type. Building a manager therefore
 * first resolves whatever the graph binds to those providers. create() is a static mirror of the
 * constructor, and the static provide method applies the non-null rule.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationService;
import com.intuit.android.datax.checklist.config.CompositeConfigInterface;
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi;
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi;
import com.intuit.android.datax.checklist.repository.DataExtractionRepository;
import com.intuit.android.datax.checklist.repository.UserStateRepository;
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UtilModule_ProvideDocServiceManagerFactory implements Factory<DocServiceManager> {
  /**
   * Module whose provideDocServiceManager builds the manager; every get() call forwards to it.
   */
  private final UtilModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<ChecklistServiceApi> checklistApiProvider;

  /**
   * Yields the ImportCustomerExperienceApi; it is passed fourth, as importCustomerExperienceApi,
   * to the module method.
   */
  private final Provider<ImportCustomerExperienceApi> iceApiProvider;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * The field name speaks of uploads, but the type is OrchestrationService, the same type that
   * UtilModule_ProvideDocUploadApiFactory returns.
   */
  private final Provider<OrchestrationService> docUploadApiProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  /**
   * Yields a DataExtractionRepository, so resolving this provider can in turn resolve that
   * repository's own five dependencies.
   */
  private final Provider<DataExtractionRepository> dataExtractionRepositoryProvider;

  public UtilModule_ProvideDocServiceManagerFactory(UtilModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<ChecklistServiceApi> checklistApiProvider,
      Provider<ImportCustomerExperienceApi> iceApiProvider, Provider<ISandbox> sandboxProvider,
      Provider<OrchestrationService> docUploadApiProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<DataExtractionRepository> dataExtractionRepositoryProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.configurationProvider = configurationProvider;
    this.checklistApiProvider = checklistApiProvider;
    this.iceApiProvider = iceApiProvider;
    this.sandboxProvider = sandboxProvider;
    this.docUploadApiProvider = docUploadApiProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.dataExtractionRepositoryProvider = dataExtractionRepositoryProvider;
  }

  @Override
  public DocServiceManager get() {
    // All eight providers are resolved left to right before the module is called: scope,
    // configuration, checklist API, ImportCustomerExperienceApi, sandbox, orchestration service,
    // user state repository, data extraction repository. An exception from any one of them aborts
    // construction.
    return provideDocServiceManager(module, scopeProvider.get(), configurationProvider.get(), checklistApiProvider.get(), iceApiProvider.get(), sandboxProvider.get(), docUploadApiProvider.get(), userStateRepositoryProvider.get(), dataExtractionRepositoryProvider.get());
  }

  /**
   * Takes exactly the constructor's arguments in the same order; it validates nothing, so a null
   * provider fails only when get() runs.
   */
  public static UtilModule_ProvideDocServiceManagerFactory create(UtilModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<ChecklistServiceApi> checklistApiProvider,
      Provider<ImportCustomerExperienceApi> iceApiProvider, Provider<ISandbox> sandboxProvider,
      Provider<OrchestrationService> docUploadApiProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<DataExtractionRepository> dataExtractionRepositoryProvider) {
    return new UtilModule_ProvideDocServiceManagerFactory(module, scopeProvider, configurationProvider, checklistApiProvider, iceApiProvider, sandboxProvider, docUploadApiProvider, userStateRepositoryProvider, dataExtractionRepositoryProvider);
  }

  public static DocServiceManager provideDocServiceManager(UtilModule instance, CoroutineScope scope,
      CompositeConfigInterface configuration, ChecklistServiceApi checklistApi,
      ImportCustomerExperienceApi importCustomerExperienceApi, ISandbox sandbox,
      OrchestrationService docUploadApi, UserStateRepository userStateRepository,
      DataExtractionRepository dataExtractionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // DocServiceManager consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocServiceManager(scope, configuration, checklistApi, importCustomerExperienceApi, sandbox, docUploadApi, userStateRepository, dataExtractionRepository));
  }
}

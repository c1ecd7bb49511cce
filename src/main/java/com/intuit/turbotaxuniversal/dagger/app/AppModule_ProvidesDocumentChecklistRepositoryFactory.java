/*
 * Supplies a DocumentChecklistRepository to Dagger's object graph by forwarding five resolved
 * dependencies to AppModule.providesDocumentChecklistRepository. The constructor or create stores
 * the module and the five Providers. Each get() resolves every provider and passes the instances
 * to the static providesDocumentChecklistRepository, which calls the module method and rejects a
 * null result. Nothing is cached here, so every get() runs the module method again. Any
 * single-instance behavior has to come from scoping outside this class.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceInterface;
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistRepository;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDocumentChecklistRepositoryFactory
    implements Factory<DocumentChecklistRepository> {
  /**
   * The module whose instance method does the real construction; it stays fixed for the life of
   * this factory.
   */
  private final AppModule module;

  private final Provider<FeatureDependencies> featureDependenciesProvider;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<DocumentChecklistServiceInterface> serviceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  public AppModule_ProvidesDocumentChecklistRepositoryFactory(AppModule module,
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<DocumentChecklistServiceInterface> serviceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider) {
    this.module = module;
    this.featureDependenciesProvider = featureDependenciesProvider;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.serviceProvider = serviceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
  }

  @Override
  public DocumentChecklistRepository get() {
    // Java evaluates arguments left to right, so the feature dependencies are resolved first and
    // the web widget repository last. If any provider throws, the later ones are not called and
    // the module method is never reached. Whether a provider hands back a fresh or a shared object
    // depends on how that binding is scoped.
    return providesDocumentChecklistRepository(module, featureDependenciesProvider.get(), taxConfigurationProvider.get(), serviceProvider.get(), loggingDelegateProvider.get(), webWidgetRepositoryProvider.get());
  }

  public static AppModule_ProvidesDocumentChecklistRepositoryFactory create(AppModule module,
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<DocumentChecklistServiceInterface> serviceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider) {
    return new AppModule_ProvidesDocumentChecklistRepositoryFactory(module, featureDependenciesProvider, taxConfigurationProvider, serviceProvider, loggingDelegateProvider, webWidgetRepositoryProvider);
  }

  /**
   * Static entry point that takes already-resolved instances, so a caller holding them can skip
   * the providers. checkNotNullFromProvides throws NullPointerException when the module method
   * returns null, so a null repository fails here rather than later at the injection site.
   */
  public static DocumentChecklistRepository providesDocumentChecklistRepository(AppModule instance,
      FeatureDependencies featureDependencies, TaxConfigInterface taxConfiguration,
      DocumentChecklistServiceInterface service, ILoggingDelegate loggingDelegate,
      WebWidgetRepositoryInterface webWidgetRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentChecklistRepository(featureDependencies, taxConfiguration, service, loggingDelegate, webWidgetRepository));
  }
}

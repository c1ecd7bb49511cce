/*
 * Supplies a ClearAndStartOverRepository to the dependency graph by delegating to
 * AppModule.providesClearAndStartOverRepository. The graph builds this factory once, through
 * create or the constructor, with one Provider per dependency. Each get() then resolves seven of
 * those providers and hands the results to the static helper, along with the SessionManager
 * provider, which stays unresolved. The helper calls the module and rejects a null result. No
 * repository instance is kept here, so every get() runs the module method again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesClearAndStartOverRepositoryFactory implements Factory<ClearAndStartOverRepository> {
  // Module whose provides method actually builds the repository; both get() and the static helper
  // call into it.
  private final AppModule module;

  private final Provider<FeatureDependencies> featureDependenciesProvider;

  // Passed through as a Provider rather than resolved, so creating the repository does not create
  // a SessionManager; the module decides when, and how often, to call get() on it.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TtoOrchestratorInterface> ttoOrchestratorProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  private final Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesClearAndStartOverRepositoryFactory(AppModule module,
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider, Provider<Context> contextProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.featureDependenciesProvider = featureDependenciesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ttoOrchestratorProvider = ttoOrchestratorProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.contextProvider = contextProvider;
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
    this.shellPageFullyRenderedRepositoryProvider = shellPageFullyRenderedRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ClearAndStartOverRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order:
    // feature dependencies first, logging delegate last. If one throws, the module method never
    // runs and no later provider is asked.
    return providesClearAndStartOverRepository(module, featureDependenciesProvider.get(), sessionManagerProvider, ttoOrchestratorProvider.get(), ttoRequestFactoryProvider.get(), contextProvider.get(), webWidgetRepositoryProvider.get(), shellPageFullyRenderedRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  // Static entry point equivalent to the constructor; it only stores the providers and resolves
  // none of them.
  public static AppModule_ProvidesClearAndStartOverRepositoryFactory create(AppModule module,
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider, Provider<Context> contextProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesClearAndStartOverRepositoryFactory(module, featureDependenciesProvider, sessionManagerProvider, ttoOrchestratorProvider, ttoRequestFactoryProvider, contextProvider, webWidgetRepositoryProvider, shellPageFullyRenderedRepositoryProvider, loggingDelegateProvider);
  }

  // Lets a caller that already holds resolved values build the repository without going through
  // get(); the session manager must still be supplied as a Provider.
  public static ClearAndStartOverRepository providesClearAndStartOverRepository(AppModule instance,
      FeatureDependencies featureDependencies,
      Provider<SessionManager> sessionManagerProvider, TtoOrchestratorInterface ttoOrchestrator,
      TtoRequestFactory ttoRequestFactory, Context context,
      WebWidgetRepositoryInterface webWidgetRepository,
      ShellPageFullyRenderedRepositoryInterface shellPageFullyRenderedRepository,
      ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesClearAndStartOverRepository(featureDependencies, sessionManagerProvider, ttoOrchestrator, ttoRequestFactory, context, webWidgetRepository, shellPageFullyRenderedRepository, loggingDelegate));
  }
}

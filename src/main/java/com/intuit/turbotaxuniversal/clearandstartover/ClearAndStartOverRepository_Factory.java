/*
 * Builds ClearAndStartOverRepository instances from eight dependencies. The constructor keeps all
 * eight providers, and each get() resolves seven of them into instances. The SessionManager is the
 * exception: its Provider is passed through unresolved, so the repository itself decides when to
 * obtain a SessionManager. The static newInstance mirrors the repository constructor, and create
 * is the static way to build the factory from providers.
 */
package com.intuit.turbotaxuniversal.clearandstartover;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAndStartOverRepository_Factory implements Factory<ClearAndStartOverRepository> {
  private final Provider<FeatureDependencies> featureDependenciesProvider;

  /**
   * This is the only provider never called inside this factory. It is forwarded as-is to the
   * repository.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TtoOrchestratorInterface> ttoOrchestratorProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  private final Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ClearAndStartOverRepository_Factory(
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<Context> contextProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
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
    // Apart from sessionManagerProvider, the arguments are resolved in the order written, and a
    // new repository is built per call. If any of the seven get() calls throws, construction stops
    // before the repository exists. Replacing sessionManagerProvider with
    // sessionManagerProvider.get() would not compile, because newInstance expects a Provider in
    // that position.
    return newInstance(featureDependenciesProvider.get(), sessionManagerProvider, ttoOrchestratorProvider.get(), ttoRequestFactoryProvider.get(), contextProvider.get(), webWidgetRepositoryProvider.get(), shellPageFullyRenderedRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ClearAndStartOverRepository_Factory create(
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<Context> contextProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ClearAndStartOverRepository_Factory(featureDependenciesProvider, sessionManagerProvider, ttoOrchestratorProvider, ttoRequestFactoryProvider, contextProvider, webWidgetRepositoryProvider, shellPageFullyRenderedRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * The second parameter is a Provider<SessionManager>, not an instance, so callers building the
   * repository by hand must supply a provider. The parameter order must stay aligned with the
   * ClearAndStartOverRepository constructor.
   */
  public static ClearAndStartOverRepository newInstance(FeatureDependencies featureDependencies,
      Provider<SessionManager> sessionManagerProvider,
      TtoOrchestratorInterface ttoOrchestrator, TtoRequestFactory ttoRequestFactory,
      Context context, WebWidgetRepositoryInterface webWidgetRepository,
      ShellPageFullyRenderedRepositoryInterface shellPageFullyRenderedRepository,
      ILoggingDelegate loggingDelegate) {
    return new ClearAndStartOverRepository(featureDependencies, sessionManagerProvider, ttoOrchestrator, ttoRequestFactory, context, webWidgetRepository, shellPageFullyRenderedRepository, loggingDelegate);
  }
}

/*
 * Produces a ChecklistRepository for a Dagger dependency graph. It holds a RepositoryModule and
 * nine providers, resolves all of them when get() is called, and passes the values to the module's
 * provideChecklistRepo method. The static create() builds the factory from the same arguments as
 * the constructor. The static provideChecklistRepo lets a caller that already holds the resolved
 * values invoke the module directly. The factory stores no result, so whether repeated get() calls
 * share one repository depends on how the surrounding graph wraps this factory.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.appshell.listener.ice.InfoGatheringListener;
import com.intuit.android.datax.checklist.config.CompositeConfigInterface;
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi;
import com.intuit.android.datax.checklist.network.api.DocServiceApi;
import com.intuit.android.datax.checklist.repository.ChecklistRepository;
import com.intuit.android.datax.checklist.repository.UserStateRepository;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.identity.IdentityClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideChecklistRepoFactory implements Factory<ChecklistRepository> {
  /**
   * Module whose own provideChecklistRepo builds the repository; it is passed as the first
   * argument of the static helper on every get() call.
   */
  private final RepositoryModule module;

  /**
   * Each provider field is resolved only inside get(), never in the constructor, so building this
   * factory does not build any of its dependencies.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ChecklistServiceApi> apiProvider;

  private final Provider<DocServiceApi> docServiceApiProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<IdentityClient> identityClientProvider;

  /**
   * Yields a UserStateRepository, the same type that
   * RepositoryModule_ProvideUserStateRepositoryFactory returns.
   */
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<InfoGatheringListener> infoGatheringListenerProvider;

  public RepositoryModule_ProvideChecklistRepoFactory(RepositoryModule module,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISandbox> sandboxProvider, Provider<ChecklistServiceApi> apiProvider,
      Provider<DocServiceApi> docServiceApiProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<IdentityClient> identityClientProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<InfoGatheringListener> infoGatheringListenerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sandboxProvider = sandboxProvider;
    this.apiProvider = apiProvider;
    this.docServiceApiProvider = docServiceApiProvider;
    this.configurationProvider = configurationProvider;
    this.identityClientProvider = identityClientProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.infoGatheringListenerProvider = infoGatheringListenerProvider;
  }

  @Override
  public ChecklistRepository get() {
    // Java evaluates these arguments left to right: scope, dispatcher, sandbox, api, doc service
    // api, configuration, identity client, user state repository, listener. A provider that throws
    // stops the later ones from being resolved, and the module method never runs.
    return provideChecklistRepo(module, scopeProvider.get(), dispatcherProvider.get(), sandboxProvider.get(), apiProvider.get(), docServiceApiProvider.get(), configurationProvider.get(), identityClientProvider.get(), userStateRepositoryProvider.get(), infoGatheringListenerProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no null checks, so a null module or provider
   * only fails later, when get() dereferences it.
   */
  public static RepositoryModule_ProvideChecklistRepoFactory create(RepositoryModule module,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISandbox> sandboxProvider, Provider<ChecklistServiceApi> apiProvider,
      Provider<DocServiceApi> docServiceApiProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<IdentityClient> identityClientProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<InfoGatheringListener> infoGatheringListenerProvider) {
    return new RepositoryModule_ProvideChecklistRepoFactory(module, scopeProvider, dispatcherProvider, sandboxProvider, apiProvider, docServiceApiProvider, configurationProvider, identityClientProvider, userStateRepositoryProvider, infoGatheringListenerProvider);
  }

  public static ChecklistRepository provideChecklistRepo(RepositoryModule instance,
      CoroutineScope scope, CoroutineDispatcher dispatcher, ISandbox sandbox,
      ChecklistServiceApi api, DocServiceApi docServiceApi, CompositeConfigInterface configuration,
      IdentityClient identityClient, UserStateRepository userStateRepository,
      InfoGatheringListener infoGatheringListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideChecklistRepo(scope, dispatcher, sandbox, api, docServiceApi, configuration, identityClient, userStateRepository, infoGatheringListener));
  }
}

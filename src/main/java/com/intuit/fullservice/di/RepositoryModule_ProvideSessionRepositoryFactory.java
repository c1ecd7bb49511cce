/*
 * Supplies a SessionRepository by holding a RepositoryModule and five providers: sandbox,
 * SRSPreviewApi, UXOApi, configuration and a CoroutineDispatcher. get() resolves them and forwards
 * them to the module's provideSessionRepository. The static provide method holds the module call
 * and the null check. SessionRepository is also one of the inputs the bootstrap factory in this
 * package resolves.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.network.api.SRSPreviewApi;
import com.intuit.fullservice.data.network.api.UXOApi;
import com.intuit.fullservice.data.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<SRSPreviewApi> srsPreviewApiProvider;

  private final Provider<UXOApi> uxoApiProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  /**
   * Supplies a CoroutineDispatcher. The module receives it as its final argument after the
   * configuration.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<SRSPreviewApi> srsPreviewApiProvider,
      Provider<UXOApi> uxoApiProvider, Provider<CompositeConfigInterface> configurationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.srsPreviewApiProvider = srsPreviewApiProvider;
    this.uxoApiProvider = uxoApiProvider;
    this.configurationProvider = configurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each invocation resolves the five providers, sandbox first and dispatcher last, then calls the
   * module. The factory itself keeps no result between calls.
   */
  @Override
  public SessionRepository get() {
    return provideSessionRepository(module, sandboxProvider.get(), srsPreviewApiProvider.get(), uxoApiProvider.get(), configurationProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<SRSPreviewApi> srsPreviewApiProvider,
      Provider<UXOApi> uxoApiProvider, Provider<CompositeConfigInterface> configurationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, sandboxProvider, srsPreviewApiProvider, uxoApiProvider, configurationProvider, dispatcherProvider);
  }

  public static SessionRepository provideSessionRepository(RepositoryModule module, ISandbox sandbox,
      SRSPreviewApi srsPreviewApi, UXOApi uxoApi, CompositeConfigInterface compositeConfig,
      CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException when the module yields null, so a SessionRepository from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(module.provideSessionRepository(sandbox, srsPreviewApi, uxoApi, compositeConfig, dispatcher));
  }
}

/*
 * Supplies a PlayerRepository by holding a RepositoryModule and five providers for Context,
 * InterviewServiceApi, configuration, sandbox and a CoroutineDispatcher. get() resolves them in
 * that order and hands them to the module's provideNativePlayerRepository. The static provide
 * method does the module call and rejects null.
 */
package com.intuit.fullservice.di;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.network.api.InterviewServiceApi;
import com.intuit.fullservice.player.repository.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideNativePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InterviewServiceApi> apiProvider;

  private final Provider<CompositeConfigInterface> configProvider;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * Supplies a CoroutineDispatcher, unlike the scope-based factories in this package. The module
   * receives it as its last argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideNativePlayerRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<InterviewServiceApi> apiProvider,
      Provider<CompositeConfigInterface> configProvider, Provider<ISandbox> sandboxProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.sandboxProvider = sandboxProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all five providers afresh and calls the module again. This class caches
   * nothing, so repeated calls may yield distinct repositories if the module builds new ones.
   */
  @Override
  public PlayerRepository get() {
    return provideNativePlayerRepository(module, contextProvider.get(), apiProvider.get(), configProvider.get(), sandboxProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideNativePlayerRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<InterviewServiceApi> apiProvider,
      Provider<CompositeConfigInterface> configProvider, Provider<ISandbox> sandboxProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideNativePlayerRepositoryFactory(module, contextProvider, apiProvider, configProvider, sandboxProvider, dispatcherProvider);
  }

  public static PlayerRepository provideNativePlayerRepository(RepositoryModule module,
      Context context, InterviewServiceApi interviewServiceApi,
      CompositeConfigInterface compositeConfig, ISandbox sandbox, CoroutineDispatcher dispatcher) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideNativePlayerRepository(context, interviewServiceApi, compositeConfig, sandbox, dispatcher));
  }
}

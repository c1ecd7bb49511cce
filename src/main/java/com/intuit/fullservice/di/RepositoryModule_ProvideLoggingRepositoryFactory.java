/*
 * Supplies a LoggingRepository by holding a RepositoryModule and six providers: sandbox, three
 * engagement or milestone listeners, a navigation manager and a coroutine scope. get() resolves
 * each provider and passes the results to the module's provideLoggingRepository. The static
 * provide method owns the module call and rejects a null result. The constructor and create only
 * store references.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener;
import com.intuit.fullservice.appshell.listener.ice.MilestoneUpdateListener;
import com.intuit.fullservice.appshell.listener.pubsub.EngagementCreatedListener;
import com.intuit.fullservice.logging.LoggingRepository;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * A Dagger Factory, and therefore a javax.inject.Provider, of LoggingRepository. The bootstrap
 * factory in this package takes a Provider of this same type.
 */
public final class RepositoryModule_ProvideLoggingRepositoryFactory implements Factory<LoggingRepository> {
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<EngagementCreatedListener> engagementCreatedListenerProvider;

  private final Provider<EngagementUpdateListener> engagementUpdateListenerProvider;

  private final Provider<MilestoneUpdateListener> milestoneUpdateListenerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Keeps the seven references as passed. Nothing is resolved or checked until get().
   */
  public RepositoryModule_ProvideLoggingRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<EngagementCreatedListener> engagementCreatedListenerProvider,
      Provider<EngagementUpdateListener> engagementUpdateListenerProvider,
      Provider<MilestoneUpdateListener> milestoneUpdateListenerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.engagementCreatedListenerProvider = engagementCreatedListenerProvider;
    this.engagementUpdateListenerProvider = engagementUpdateListenerProvider;
    this.milestoneUpdateListenerProvider = milestoneUpdateListenerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves the sandbox first and the scope last, matching Java's left-to-right argument
   * evaluation. Each call asks every provider again and runs the module method again, with no
   * memoisation in this class.
   */
  @Override
  public LoggingRepository get() {
    return provideLoggingRepository(module, sandboxProvider.get(), engagementCreatedListenerProvider.get(), engagementUpdateListenerProvider.get(), milestoneUpdateListenerProvider.get(), navigationManagerProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvideLoggingRepositoryFactory create(RepositoryModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<EngagementCreatedListener> engagementCreatedListenerProvider,
      Provider<EngagementUpdateListener> engagementUpdateListenerProvider,
      Provider<MilestoneUpdateListener> milestoneUpdateListenerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideLoggingRepositoryFactory(module, sandboxProvider, engagementCreatedListenerProvider, engagementUpdateListenerProvider, milestoneUpdateListenerProvider, navigationManagerProvider, scopeProvider);
  }

  /**
   * Static entry usable with already-resolved objects. Its parameter order mirrors the module's
   * provideLoggingRepository.
   */
  public static LoggingRepository provideLoggingRepository(RepositoryModule module, ISandbox sandbox,
      EngagementCreatedListener engagementCreatedListener,
      EngagementUpdateListener engagementUpdateListener,
      MilestoneUpdateListener milestoneUpdateListener, NavigationManager navigationManager,
      CoroutineScope scope) {
    // Throws a NullPointerException if the module returns null, so the repository handed out is
    // always non-null.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingRepository(sandbox, engagementCreatedListener, engagementUpdateListener, milestoneUpdateListener, navigationManager, scope));
  }
}

/*
 * Builds a FlowManagerProvider through AppModule.providesFlowManagerProvider. Four dependencies
 * are resolved eagerly on each get(). The GlobalExperienceInterface provider is passed through
 * unresolved, so the module decides when, or whether, to call it. A null module result is rejected
 * with a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.player.provider.FlowManagerProvider;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFlowManagerProviderFactory implements Factory<FlowManagerProvider> {
  private final AppModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * This provider is the only one get() does not call. The Provider object itself is forwarded to
   * the module.
   */
  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  public AppModule_ProvidesFlowManagerProviderFactory(AppModule module,
      Provider<ServiceFactory> serviceFactoryProvider, Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  @Override
  public FlowManagerProvider get() {
    // The last argument is globalExperienceProvider itself, not globalExperienceProvider.get(). A
    // failure in that binding therefore does not happen here; it happens whenever the module or
    // the object it builds calls get().
    return providesFlowManagerProvider(module, serviceFactoryProvider.get(), contextProvider.get(), sandboxProvider.get(), loggingDelegateProvider.get(), globalExperienceProvider);
  }

  public static AppModule_ProvidesFlowManagerProviderFactory create(AppModule module,
      Provider<ServiceFactory> serviceFactoryProvider, Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new AppModule_ProvidesFlowManagerProviderFactory(module, serviceFactoryProvider, contextProvider, sandboxProvider, loggingDelegateProvider, globalExperienceProvider);
  }

  /**
   * The last parameter is a Provider, unlike the others, so callers of this helper must supply a
   * Provider rather than a resolved GlobalExperienceInterface.
   */
  public static FlowManagerProvider providesFlowManagerProvider(AppModule instance,
      ServiceFactory serviceFactory, Context context, ISandbox sandbox,
      ILoggingDelegate loggingDelegate,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlowManagerProvider(serviceFactory, context, sandbox, loggingDelegate, globalExperienceProvider));
  }
}

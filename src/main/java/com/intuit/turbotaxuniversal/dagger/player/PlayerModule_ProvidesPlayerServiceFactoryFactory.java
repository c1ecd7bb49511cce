/*
 * Creates the PlayerServiceFactory from the sandbox, the Android Context and a ServiceEndpoint
 * provider. get resolves the sandbox and the context on each call but hands the endpoint provider
 * over unresolved. The endpoint is therefore looked up whenever the module's factory asks for it,
 * not when this factory runs.
 */
package com.intuit.turbotaxuniversal.dagger.player;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactory;
import com.intuit.turbotax.platform.network.common.ServiceEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlayerServiceFactoryFactory implements Factory<PlayerServiceFactory> {
  private final PlayerModule module;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * Passed through as a Provider and never resolved in this class.
   */
  private final Provider<ServiceEndpoint> serviceEndpointProvider;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProvidesPlayerServiceFactoryFactory(PlayerModule module,
      Provider<ISandbox> sandboxProvider, Provider<ServiceEndpoint> serviceEndpointProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.serviceEndpointProvider = serviceEndpointProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the sandbox before the context on each call, with no caching. Only the endpoint
   * provider is forwarded unresolved.
   */
  @Override
  public PlayerServiceFactory get() {
    return providesPlayerServiceFactory(module, sandboxProvider.get(), serviceEndpointProvider, contextProvider.get());
  }

  public static PlayerModule_ProvidesPlayerServiceFactoryFactory create(PlayerModule module,
      Provider<ISandbox> sandboxProvider, Provider<ServiceEndpoint> serviceEndpointProvider,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvidesPlayerServiceFactoryFactory(module, sandboxProvider, serviceEndpointProvider, contextProvider);
  }

  public static PlayerServiceFactory providesPlayerServiceFactory(PlayerModule instance,
      ISandbox sandbox, Provider<ServiceEndpoint> serviceEndpointProvider, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns a null
    // PlayerServiceFactory.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerServiceFactory(sandbox, serviceEndpointProvider, context));
  }
}

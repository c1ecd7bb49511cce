/*
 * Builds TritonWidgetManager instances from six providers: sandbox, user repository,
 * configuration, entitlement SKU repository, context and Triton API. get asks each provider once,
 * in that order, and passes the results to newInstance, which invokes the constructor with the
 * same argument order. create and the constructor only store the providers, so no dependency is
 * resolved until get runs.
 */
package com.intuit.fullservice.widget.triton;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.triton.network.api.TritonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TritonWidgetManager_Factory implements Factory<TritonWidgetManager> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TritonApi> tritonApiProvider;

  public TritonWidgetManager_Factory(Provider<ISandbox> sandboxProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<Context> contextProvider, Provider<TritonApi> tritonApiProvider) {
    this.sandboxProvider = sandboxProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.contextProvider = contextProvider;
    this.tritonApiProvider = tritonApiProvider;
  }

  @Override
  public TritonWidgetManager get() {
    // A new TritonWidgetManager is built on every call, with the six values taken from the
    // providers at this moment and in this order, so a provider that throws stops construction
    // before the constructor is reached.
    return newInstance(sandboxProvider.get(), userRepositoryProvider.get(), configurationProvider.get(), entitlementSkuRepositoryProvider.get(), contextProvider.get(), tritonApiProvider.get());
  }

  public static TritonWidgetManager_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<Context> contextProvider, Provider<TritonApi> tritonApiProvider) {
    return new TritonWidgetManager_Factory(sandboxProvider, userRepositoryProvider, configurationProvider, entitlementSkuRepositoryProvider, contextProvider, tritonApiProvider);
  }

  /**
   * Lets callers that already hold all six values build a manager without providers; it adds no
   * checks of its own before calling the constructor.
   */
  public static TritonWidgetManager newInstance(ISandbox sandbox, UserRepository userRepository,
      CompositeConfigInterface configuration, EntitlementSkuRepository entitlementSkuRepository,
      Context context, TritonApi tritonApi) {
    return new TritonWidgetManager(sandbox, userRepository, configuration, entitlementSkuRepository, context, tritonApi);
  }
}

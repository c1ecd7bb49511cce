/*
 * Supplies a DynamicFeatureManager built from a Context plus logging and performance delegates.
 * get() resolves the three providers in order and passes the values, with the module, to the
 * static providesDynamicFeatureManager, which calls the module and rejects null; nothing is
 * retained between calls.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesDynamicFeatureManagerFactory implements Factory<DynamicFeatureManager> {
  private final TaxReturnModuleActivityComponent module;

  /**
   * The Context is obtained through a Provider like the delegates, so whichever Context the graph
   * binds is looked up at each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesDynamicFeatureManagerFactory(
      TaxReturnModuleActivityComponent module, Provider<Context> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  @Override
  public DynamicFeatureManager get() {
    // Context is fetched before the logging delegate, and the logging delegate before the
    // performance delegate; an exception in an earlier provider prevents the later ones from
    // running.
    return providesDynamicFeatureManager(module, contextProvider.get(), loggingDelegateProvider.get(), performanceDelegateProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesDynamicFeatureManagerFactory create(TaxReturnModuleActivityComponent module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ILoggingDelegate> loggingDelegateProvider,
      javax.inject.Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesDynamicFeatureManagerFactory(module, contextProvider, loggingDelegateProvider, performanceDelegateProvider);
  }

  /**
   * Proxies {@link TaxReturnModuleActivityComponent#providesDynamicFeatureManager(Context, ILoggingDelegate, IPerformanceDelegate)}.
   */
  public static DynamicFeatureManager providesDynamicFeatureManager(
      TaxReturnModuleActivityComponent instance, Context context,
      ILoggingDelegate loggingDelegate, IPerformanceDelegate performanceDelegate) {
    // Throws NullPointerException if the module's method returns null, so a DynamicFeatureManager
    // obtained this way is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesDynamicFeatureManager(context, loggingDelegate, performanceDelegate));
  }
}

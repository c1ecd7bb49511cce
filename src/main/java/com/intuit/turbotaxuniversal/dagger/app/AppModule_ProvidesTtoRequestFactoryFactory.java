/*
 * Creates a TtoRequestFactory via AppModule from four collaborators: a Context, feature flags, a
 * base URL source and a logging delegate. The constructor and create() only store the module and
 * the four providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them to the static helper. The helper calls the module method, so each get()
 * asks the module again, and a null result becomes an exception.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTtoRequestFactoryFactory implements Factory<TtoRequestFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  /**
   * Typed as BaseUrlInterface though named baseUrlManagerProvider; the module receives its value
   * as baseUrlManager.
   */
  private final Provider<BaseUrlInterface> baseUrlManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesTtoRequestFactoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<BaseUrlInterface> baseUrlManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.baseUrlManagerProvider = baseUrlManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TtoRequestFactory get() {
    // Providers are queried in argument order, context first and logging delegate last. If one
    // throws, the remaining ones are not called and no TtoRequestFactory is built.
    return providesTtoRequestFactory(module, contextProvider.get(), featureFlagsProvider.get(), baseUrlManagerProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesTtoRequestFactoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<BaseUrlInterface> baseUrlManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesTtoRequestFactoryFactory(module, contextProvider, featureFlagsProvider, baseUrlManagerProvider, loggingDelegateProvider);
  }

  public static TtoRequestFactory providesTtoRequestFactory(AppModule instance, Context context,
      FeatureFlagConfigInterface featureFlagConfigurationInterface,
      BaseUrlInterface baseUrlManager, ILoggingDelegate iLoggingDelegate) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTtoRequestFactory(context, featureFlagConfigurationInterface, baseUrlManager, iLoggingDelegate));
  }
}

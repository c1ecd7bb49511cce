/*
 * Produces a FinishAndFileRepository by calling AppModule.providesFinishAndFileRepository with
 * four dependencies. Each get() resolves the deserializer, tax config, beacon util and logging
 * delegate in that order, then calls the module. The static helper turns a null module result into
 * a NullPointerException. No repository is cached here.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.appshell.unified.util.BeaconUtil;
import com.intuit.turbotaxuniversal.finishandfile.FinishAndFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFinishAndFileRepositoryFactory implements Factory<FinishAndFileRepository> {
  /**
   * The module that owns the creation logic. Every get() call reuses this instance.
   */
  private final AppModule module;

  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<BeaconUtil> beaconUtilProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesFinishAndFileRepositoryFactory(AppModule module,
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<BeaconUtil> beaconUtilProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.deserializerProvider = deserializerProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.beaconUtilProvider = beaconUtilProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public FinishAndFileRepository get() {
    // Resolves every provider on each call, so each get() may build a new repository, depending on
    // what the module method returns.
    return providesFinishAndFileRepository(module, deserializerProvider.get(), taxConfigProvider.get(), beaconUtilProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesFinishAndFileRepositoryFactory create(AppModule module,
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<BeaconUtil> beaconUtilProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesFinishAndFileRepositoryFactory(module, deserializerProvider, taxConfigProvider, beaconUtilProvider, loggingDelegateProvider);
  }

  /**
   * Argument order matches the module method exactly. Preconditions.checkNotNullFromProvides
   * throws if that method returns null.
   */
  public static FinishAndFileRepository providesFinishAndFileRepository(AppModule instance,
      ShellActionDeserializer deserializer, TaxConfigInterface taxConfig, BeaconUtil beaconUtil,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesFinishAndFileRepository(deserializer, taxConfig, beaconUtil, loggingDelegate));
  }
}

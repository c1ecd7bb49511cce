/*
 * Supplies a PointOfNeedRepository to Dagger, built from a ShellActionDeserializer and an
 * ILoggingDelegate. Both providers are stored at construction and resolved only when get() runs,
 * deserializer first. They are then passed to AppModule.providesPointOfNeedRepository through the
 * static method, which rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPointOfNeedRepositoryFactory implements
    Factory<PointOfNeedRepository> {
  private final AppModule module;

  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesPointOfNeedRepositoryFactory(AppModule module,
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    // The constructor stores the providers without calling them, so no dependency is resolved
    // until get().
    this.deserializerProvider = deserializerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PointOfNeedRepository get() {
    // The deserializer is resolved before the logging delegate. An exception from the deserializer
    // provider stops the call before the logging delegate is fetched. Each call builds through the
    // module again.
    return providesPointOfNeedRepository(module, deserializerProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesPointOfNeedRepositoryFactory create(AppModule module,
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // This does the same as the constructor. A null argument is not rejected here.
    return new AppModule_ProvidesPointOfNeedRepositoryFactory(module, deserializerProvider, loggingDelegateProvider);
  }

  public static PointOfNeedRepository providesPointOfNeedRepository(AppModule instance,
      ShellActionDeserializer deserializer, ILoggingDelegate loggingDelegate) {
    // A null from the module method raises NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPointOfNeedRepository(deserializer, loggingDelegate));
  }
}

/*
 * Produces a MyTTServiceInterface from an application Context, a sandbox and a MyTT configuration,
 * using AppModule.providesMyTtService. The providers are stored at construction and resolved only
 * inside get(), which then calls the static providesMyTtService. That static method rejects a null
 * module result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMyTtServiceFactory implements Factory<MyTTServiceInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ISandbox> appShellSandboxProvider;

  private final Provider<MyTtConfigInterface> myTtConfigInterfaceProvider;

  /**
   * Parameter order is context, sandbox, configuration, which differs from the Mxs service
   * factory's context, URL configuration, sandbox. Check positions when editing either one.
   */
  public AppModule_ProvidesMyTtServiceFactory(AppModule module,
      Provider<Context> applicationContextProvider, Provider<ISandbox> appShellSandboxProvider,
      Provider<MyTtConfigInterface> myTtConfigInterfaceProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appShellSandboxProvider = appShellSandboxProvider;
    this.myTtConfigInterfaceProvider = myTtConfigInterfaceProvider;
  }

  @Override
  public MyTTServiceInterface get() {
    // Each call resolves the three providers afresh and reaches the module again, since nothing is
    // cached in this class.
    return providesMyTtService(module, applicationContextProvider.get(), appShellSandboxProvider.get(), myTtConfigInterfaceProvider.get());
  }

  public static AppModule_ProvidesMyTtServiceFactory create(AppModule module,
      Provider<Context> applicationContextProvider, Provider<ISandbox> appShellSandboxProvider,
      Provider<MyTtConfigInterface> myTtConfigInterfaceProvider) {
    return new AppModule_ProvidesMyTtServiceFactory(module, applicationContextProvider, appShellSandboxProvider, myTtConfigInterfaceProvider);
  }

  public static MyTTServiceInterface providesMyTtService(AppModule module, Context context,
      ISandbox appShellSandbox, MyTtConfigInterface myTtConfigInterface) {
    // Throws NullPointerException if the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(module.providesMyTtService(context, appShellSandbox, myTtConfigInterface));
  }
}

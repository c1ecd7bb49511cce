/*
 * Supplies the mobile-shell startup task from the Context, the sandbox, the application object,
 * the auth manager and a performance delegate. get() resolves the five providers in that order. It
 * then forwards the results through the static providesTaskMobileShell to
 * BootstrapperModule.INSTANCE, which must not return null.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskMobileShell;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskMobileShellFactory implements Factory<TaskMobileShell> {
  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * The application is injected through its own provider next to the generic Context, so the
   * module receives both as separate arguments.
   */
  private final Provider<TurboTaxUniversalApp> applicationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  /**
   * Only stores the five providers; none is dereferenced until get(), so creating the factory
   * constructs nothing.
   */
  public BootstrapperModule_ProvidesTaskMobileShellFactory(Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<TurboTaxUniversalApp> applicationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.applicationProvider = applicationProvider;
    this.authManagerProvider = authManagerProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  @Override
  public TaskMobileShell get() {
    // Each call resolves all five providers anew. If the task must be one shared object, that has
    // to come from how this factory is wrapped, not from this method.
    return providesTaskMobileShell(contextProvider.get(), sandboxProvider.get(), applicationProvider.get(), authManagerProvider.get(), performanceDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskMobileShellFactory create(
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<TurboTaxUniversalApp> applicationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskMobileShellFactory(contextProvider, sandboxProvider, applicationProvider, authManagerProvider, performanceDelegateProvider);
  }

  public static TaskMobileShell providesTaskMobileShell(Context context, ISandbox sandbox,
      TurboTaxUniversalApp application, AuthManager authManager,
      IPerformanceDelegate performanceDelegate) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // task.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskMobileShell(context, sandbox, application, authManager, performanceDelegate));
  }
}

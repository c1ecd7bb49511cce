/*
 * Produces a ProgressiveProfileStepUpController from an AuthManager and a logging delegate through
 * AppModule.providesProgressiveProfileStepUpController. get() resolves both providers first. The
 * static helper then calls the module and throws NullPointerException if it returns null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.onboarding.auth.ProgressiveProfileStepUpController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesProgressiveProfileStepUpControllerFactory implements Factory<ProgressiveProfileStepUpController> {
  private final AppModule module;

  // Read only inside get(), so the AuthManager used depends on how that provider is bound, not on
  // when this factory was built.
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesProgressiveProfileStepUpControllerFactory(AppModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ProgressiveProfileStepUpController get() {
    // The AuthManager is resolved before the logging delegate, and both are resolved before the
    // module is called.
    return providesProgressiveProfileStepUpController(module, authManagerProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesProgressiveProfileStepUpControllerFactory create(
      AppModule module, Provider<AuthManager> authManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Matching static constructor; its argument order must match the constructor's.
    return new AppModule_ProvidesProgressiveProfileStepUpControllerFactory(module, authManagerProvider, loggingDelegateProvider);
  }

  public static ProgressiveProfileStepUpController providesProgressiveProfileStepUpController(
      AppModule instance, AuthManager authManager, ILoggingDelegate loggingDelegate) {
    // Any exception thrown by the module method propagates unchanged; only a null return is
    // converted.
    return Preconditions.checkNotNullFromProvides(instance.providesProgressiveProfileStepUpController(authManager, loggingDelegate));
  }
}

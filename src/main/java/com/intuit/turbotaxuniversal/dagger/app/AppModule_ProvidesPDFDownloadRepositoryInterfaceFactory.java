/*
 * Supplies a PDFDownloadRepositoryInterface to Dagger by passing five resolved dependencies to
 * AppModule.providesPDFDownloadRepositoryInterface. The constructor and create only store the
 * module and the providers. Nothing is resolved until get() runs. Each get() call pulls a value
 * from every provider, left to right, and routes them through the static method, which rejects a
 * null result from the module.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory implements
    Factory<PDFDownloadRepositoryInterface> {
  /**
   * This is the module whose method builds the repository. get() passes it on to the static
   * method, and the static method calls into it.
   */
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<MyTtConfigInterface> myTtConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthManager> authManagerProvider) {
    // The constructor only stores references and calls no provider here. A failing binding
    // therefore shows up at the first get(), not when the factory is built.
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.myTtConfigurationProvider = myTtConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PDFDownloadRepositoryInterface get() {
    // Java evaluates the arguments left to right, so the context is resolved first and the auth
    // manager last. If one provider throws, the later ones are skipped and the module method never
    // runs. Nothing is cached here, so every call asks the module again.
    return providesPDFDownloadRepositoryInterface(module, applicationContextProvider.get(), appMonitorAndCrashLoggerProvider.get(), loggingDelegateProvider.get(), myTtConfigurationProvider.get(), authManagerProvider.get());
  }

  /**
   * This does the same as the constructor. Its arguments are not null-checked, so a null provider
   * fails only when get() calls it.
   */
  public static AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory(module, applicationContextProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, myTtConfigurationProvider, authManagerProvider);
  }

  public static PDFDownloadRepositoryInterface providesPDFDownloadRepositoryInterface(
      AppModule instance, Context applicationContext,
      AppMonitorAndCrashLogger appMonitorAndCrashLogger, ILoggingDelegate loggingDelegate,
      MyTtConfigInterface myTtConfiguration, AuthManager authManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesPDFDownloadRepositoryInterface(applicationContext, appMonitorAndCrashLogger, loggingDelegate, myTtConfiguration, authManager));
  }
}

package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PDF download repository. It needs the application context, the logging delegate,
 * the MyTT configuration and the AuthManager.
 */
public final class AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory implements Factory<PDFDownloadRepositoryInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<MyTtConfigInterface> myTtConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.myTtConfigurationProvider = myTtConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PDFDownloadRepositoryInterface get() {
    return providesPDFDownloadRepositoryInterface(module, applicationContextProvider.get(), loggingDelegateProvider.get(), myTtConfigurationProvider.get(), authManagerProvider.get());
  }

  public static AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory(module, applicationContextProvider, loggingDelegateProvider, myTtConfigurationProvider, authManagerProvider);
  }

  public static PDFDownloadRepositoryInterface providesPDFDownloadRepositoryInterface(AppModule instance,
      Context applicationContext,
      ILoggingDelegate loggingDelegate,
      MyTtConfigInterface myTtConfiguration,
      AuthManager authManager) {
    return Preconditions.checkNotNull(instance.providesPDFDownloadRepositoryInterface(applicationContext, loggingDelegate, myTtConfiguration, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

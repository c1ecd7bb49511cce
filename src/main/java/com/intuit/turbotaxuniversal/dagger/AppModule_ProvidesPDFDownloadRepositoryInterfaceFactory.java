/*
 * Produces a PDFDownloadRepositoryInterface for Dagger from an application Context and an
 * EventRecordLogger. get() takes both from their providers and passes them through the static
 * helper to AppModule.providesPDFDownloadRepositoryInterface. The helper throws
 * NullPointerException if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotaxuniversal.logging.EventRecordLogger;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory implements Factory<PDFDownloadRepositoryInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<EventRecordLogger> eventRecordLoggerProvider;

  public AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.eventRecordLoggerProvider = eventRecordLoggerProvider;
  }

  @Override
  public PDFDownloadRepositoryInterface get() {
    // The context provider is asked first, then the logger provider; neither value is kept, so
    // each call can see a different instance if those providers are unscoped.
    return providesPDFDownloadRepositoryInterface(module, applicationContextProvider.get(), eventRecordLoggerProvider.get());
  }

  public static AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider) {
    return new AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory(module, applicationContextProvider, eventRecordLoggerProvider);
  }

  public static PDFDownloadRepositoryInterface providesPDFDownloadRepositoryInterface(
      AppModule instance, Context applicationContext, EventRecordLogger eventRecordLogger) {
    // The check turns a null from the module into an immediate failure that carries the message
    // given here.
    return Preconditions.checkNotNull(instance.providesPDFDownloadRepositoryInterface(applicationContext, eventRecordLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

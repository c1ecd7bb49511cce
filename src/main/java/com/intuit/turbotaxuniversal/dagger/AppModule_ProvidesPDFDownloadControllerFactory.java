/*
 * Builds a PdfDownloadControllerInterface for Dagger injection from a PDF download repository, a
 * SessionManager and an AnalyticsUtil, each pulled from its own Provider. get() resolves the three
 * dependencies and forwards them to the static helper. The helper calls
 * AppModule.providesPDFDownloadController and rejects a null result with a NullPointerException.
 * create and the constructor are two ways to wire the factory, and both only store the module and
 * the providers.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPDFDownloadControllerFactory implements Factory<PdfDownloadControllerInterface> {
  private final AppModule module;

  /**
   * Resolved on every get() call and never cached by this factory; the other two providers are
   * handled the same way.
   */
  private final Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public AppModule_ProvidesPDFDownloadControllerFactory(AppModule module,
      Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.module = module;
    this.pdfDownloadRepositoryProvider = pdfDownloadRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public PdfDownloadControllerInterface get() {
    return providesPDFDownloadController(module, pdfDownloadRepositoryProvider.get(), sessionManagerProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Static creation entry point that gives the same result as calling the constructor.
   */
  public static AppModule_ProvidesPDFDownloadControllerFactory create(AppModule module,
      Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new AppModule_ProvidesPDFDownloadControllerFactory(module, pdfDownloadRepositoryProvider, sessionManagerProvider, analyticsUtilProvider);
  }

  public static PdfDownloadControllerInterface providesPDFDownloadController(AppModule instance,
      PDFDownloadRepositoryInterface PDFDownloadRepository, SessionManager sessionManager,
      AnalyticsUtil analyticsUtil) {
    // Argument order must match the module method's parameters: repository, then session manager,
    // then analytics utility.
    return Preconditions.checkNotNull(instance.providesPDFDownloadController(PDFDownloadRepository, sessionManager, analyticsUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}

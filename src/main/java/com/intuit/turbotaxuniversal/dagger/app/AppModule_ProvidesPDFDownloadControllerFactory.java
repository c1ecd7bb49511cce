/*
 * Builds a PdfDownloadControllerInterface from a PDF download repository and the SessionManager by
 * calling AppModule.providesPDFDownloadController. Providers are only stored at construction.
 * get() resolves the repository first and then the session manager, and passes both to the static
 * providesPDFDownloadController, which refuses a null controller.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPDFDownloadControllerFactory implements Factory<PdfDownloadControllerInterface> {
  private final AppModule module;

  private final Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider;

  /**
   * Session manager provider, handed to the module alongside the repository. It is requested after
   * the repository on each get().
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvidesPDFDownloadControllerFactory(AppModule module,
      Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.pdfDownloadRepositoryProvider = pdfDownloadRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PdfDownloadControllerInterface get() {
    // No caching happens here: every call asks both providers again and runs the module method
    // again.
    return providesPDFDownloadController(module, pdfDownloadRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvidesPDFDownloadControllerFactory create(AppModule module,
      Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesPDFDownloadControllerFactory(module, pdfDownloadRepositoryProvider, sessionManagerProvider);
  }

  public static PdfDownloadControllerInterface providesPDFDownloadController(AppModule module,
      PDFDownloadRepositoryInterface pdfDownloadRepository, SessionManager sessionManager) {
    // Throws NullPointerException if the module yields null; otherwise it returns the controller
    // as is.
    return Preconditions.checkNotNullFromProvides(module.providesPDFDownloadController(pdfDownloadRepository, sessionManager));
  }
}

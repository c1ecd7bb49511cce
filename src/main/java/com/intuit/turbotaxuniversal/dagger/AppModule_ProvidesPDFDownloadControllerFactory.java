package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PDF download controller. It combines the download repository and the session
 * manager.
 */
public final class AppModule_ProvidesPDFDownloadControllerFactory implements Factory<PdfDownloadControllerInterface> {
  private final AppModule module;

  private final Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider;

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
    return providesPDFDownloadController(module, pdfDownloadRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvidesPDFDownloadControllerFactory create(AppModule module,
      Provider<PDFDownloadRepositoryInterface> pdfDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesPDFDownloadControllerFactory(module, pdfDownloadRepositoryProvider, sessionManagerProvider);
  }

  public static PdfDownloadControllerInterface providesPDFDownloadController(AppModule instance,
      PDFDownloadRepositoryInterface pdfDownloadRepository,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.providesPDFDownloadController(pdfDownloadRepository, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

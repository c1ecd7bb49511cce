/*
 * Produces PdfDownloadViewModel objects by combining two dependencies, a PdfDownloadRepository and
 * a DownloadPdfListener. Each is drawn from its stored provider when get runs. get forwards both
 * to newInstance, so every call constructs a fresh view model.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.appshell.listener.pubsub.DownloadPdfListener;
import com.intuit.fullservice.pdf.PdfDownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDownloadViewModel_Factory implements Factory<PdfDownloadViewModel> {
  private final Provider<PdfDownloadRepository> pdfDownloadControllerProvider;

  private final Provider<DownloadPdfListener> downloadPdfListenerProvider;

  public PdfDownloadViewModel_Factory(
      Provider<PdfDownloadRepository> pdfDownloadControllerProvider,
      Provider<DownloadPdfListener> downloadPdfListenerProvider) {
    // The field named pdfDownloadControllerProvider holds the PdfDownloadRepository provider; it
    // is only stored here, not invoked.
    this.pdfDownloadControllerProvider = pdfDownloadControllerProvider;
    this.downloadPdfListenerProvider = downloadPdfListenerProvider;
  }

  /**
   * The repository provider is asked first, then the listener provider, matching the constructor's
   * parameter order.
   */
  @Override
  public PdfDownloadViewModel get() {
    return newInstance(pdfDownloadControllerProvider.get(), downloadPdfListenerProvider.get());
  }

  public static PdfDownloadViewModel_Factory create(
      Provider<PdfDownloadRepository> pdfDownloadControllerProvider,
      Provider<DownloadPdfListener> downloadPdfListenerProvider) {
    return new PdfDownloadViewModel_Factory(pdfDownloadControllerProvider, downloadPdfListenerProvider);
  }

  /**
   * Builds the view model directly from already obtained dependencies, bypassing the providers.
   */
  public static PdfDownloadViewModel newInstance(
      PdfDownloadRepository pdfDownloadController, DownloadPdfListener downloadPdfListener) {
    return new PdfDownloadViewModel(pdfDownloadController, downloadPdfListener);
  }
}

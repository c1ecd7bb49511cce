/*
 * Builds ExternalLinkActionViewModel for Dagger from a UIOrchestrator provider and a
 * PdfDownloadRepository provider. create() and the constructor only keep the providers. Each get()
 * asks both providers for a value and passes the pair to newInstance, which calls the view model
 * constructor. newInstance() also works for callers holding ready-made dependencies.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.pdf.PdfDownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalLinkActionViewModel_Factory implements Factory<ExternalLinkActionViewModel> {
  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<PdfDownloadRepository> pdfDownloadRepositoryProvider;

  public ExternalLinkActionViewModel_Factory(Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<PdfDownloadRepository> pdfDownloadRepositoryProvider) {
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.pdfDownloadRepositoryProvider = pdfDownloadRepositoryProvider;
  }

  @Override
  public ExternalLinkActionViewModel get() {
    // The orchestrator provider is called before the PDF repository provider, and every call
    // yields a new view model.
    return newInstance(uiOrchestratorProvider.get(), pdfDownloadRepositoryProvider.get());
  }

  public static ExternalLinkActionViewModel_Factory create(
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<PdfDownloadRepository> pdfDownloadRepositoryProvider) {
    return new ExternalLinkActionViewModel_Factory(uiOrchestratorProvider, pdfDownloadRepositoryProvider);
  }

  public static ExternalLinkActionViewModel newInstance(UIOrchestrator uiOrchestrator,
      PdfDownloadRepository pdfDownloadRepository) {
    return new ExternalLinkActionViewModel(uiOrchestrator, pdfDownloadRepository);
  }
}

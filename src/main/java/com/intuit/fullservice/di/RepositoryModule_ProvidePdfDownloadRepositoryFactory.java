/*
 * Supplies a PdfDownloadRepository by resolving five providers and passing them to the module's
 * providePdfDownloadRepository. The providers cover a PdfDownloadManager, sandbox, navigation
 * manager, webview repository and configuration. Its PdfDownloadManager input is the same type
 * that RepositoryModule_ProvidePdfDownloadManagerFactory returns. The constructor and create only
 * record references. The static provide method makes the module call and enforces a non-null
 * result.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.pdf.PdfDownloadManager;
import com.intuit.fullservice.pdf.PdfDownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePdfDownloadRepositoryFactory implements Factory<PdfDownloadRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the PdfDownloadManager dependency. It is resolved first in get(), so its own
   * construction happens before the other four are asked.
   */
  private final Provider<PdfDownloadManager> pdfDownloadManagerProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<WebviewRepository> webviewRepositoryProvider;

  private final Provider<CompositeConfigInterface> compositeConfigProvider;

  public RepositoryModule_ProvidePdfDownloadRepositoryFactory(RepositoryModule module,
      Provider<PdfDownloadManager> pdfDownloadManagerProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<CompositeConfigInterface> compositeConfigProvider) {
    this.module = module;
    this.pdfDownloadManagerProvider = pdfDownloadManagerProvider;
    this.sandboxProvider = sandboxProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.webviewRepositoryProvider = webviewRepositoryProvider;
    this.compositeConfigProvider = compositeConfigProvider;
  }

  /**
   * Resolves every provider in declaration order on each call and invokes the module each time.
   * Nothing is cached, so instance sharing depends entirely on the providers and the module.
   */
  @Override
  public PdfDownloadRepository get() {
    return providePdfDownloadRepository(module, pdfDownloadManagerProvider.get(), sandboxProvider.get(), navigationManagerProvider.get(), webviewRepositoryProvider.get(), compositeConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order and no added checks.
   */
  public static RepositoryModule_ProvidePdfDownloadRepositoryFactory create(
      RepositoryModule module, Provider<PdfDownloadManager> pdfDownloadManagerProvider,
      Provider<ISandbox> sandboxProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<CompositeConfigInterface> compositeConfigProvider) {
    return new RepositoryModule_ProvidePdfDownloadRepositoryFactory(module, pdfDownloadManagerProvider, sandboxProvider, navigationManagerProvider, webviewRepositoryProvider, compositeConfigProvider);
  }

  public static PdfDownloadRepository providePdfDownloadRepository(RepositoryModule module,
      PdfDownloadManager pdfDownloadManager, ISandbox sandbox,
      NavigationManager navigationManager, WebviewRepository webviewRepository, CompositeConfigInterface compositeConfig) {
    // The five dependencies are forwarded unchanged in the module's parameter order.
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePdfDownloadRepository(pdfDownloadManager, sandbox, navigationManager, webviewRepository, compositeConfig));
  }
}

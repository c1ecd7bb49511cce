/*
 * Supplies a PdfDownloadManager from a RepositoryModule using two providers, a sandbox and a
 * Context. get() resolves both, sandbox first, and forwards them to the module's
 * providePdfDownloadManager. The result is checked for null before being returned.
 */
package com.intuit.fullservice.di;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.pdf.PdfDownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePdfDownloadManagerFactory implements Factory<PdfDownloadManager> {
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePdfDownloadManagerFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are asked on every call, and the module is invoked every time. No instance is
   * retained by this factory.
   */
  @Override
  public PdfDownloadManager get() {
    return providePdfDownloadManager(module, sandboxProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidePdfDownloadManagerFactory create(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePdfDownloadManagerFactory(module, sandboxProvider, contextProvider);
  }

  public static PdfDownloadManager providePdfDownloadManager(RepositoryModule module,
      ISandbox sandbox, Context context) {
    // Note the argument order: sandbox before Context. A null module result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePdfDownloadManager(sandbox, context));
  }
}

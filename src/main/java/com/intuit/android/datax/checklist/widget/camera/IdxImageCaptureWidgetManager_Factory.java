/*
 * Builds IdxImageCaptureWidgetManager objects for Dagger from three injected providers: an
 * application Context, a DocServiceManager and an ISandbox. The constructor only stores the
 * providers, and none of them is read until get() is called. Each get() asks each provider once
 * and passes the three results to newInstance in that order. create() wraps three providers in a
 * new factory, and newInstance() lets callers build a manager from values they already have.
 */
package com.intuit.android.datax.checklist.widget.camera;

import android.content.Context;

import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdxImageCaptureWidgetManager_Factory implements Factory<IdxImageCaptureWidgetManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<DocServiceManager> fileUploadManagerProvider;

  private final Provider<ISandbox> sandboxProvider;

  public IdxImageCaptureWidgetManager_Factory(Provider<Context> appContextProvider,
      Provider<DocServiceManager> fileUploadManagerProvider, Provider<ISandbox> sandboxProvider) {
    this.appContextProvider = appContextProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public IdxImageCaptureWidgetManager get() {
    // Nothing is cached here, so every get() constructs a new manager, even when the providers
    // hand back shared objects.
    return newInstance(appContextProvider.get(), fileUploadManagerProvider.get(), sandboxProvider.get());
  }

  public static IdxImageCaptureWidgetManager_Factory create(
      Provider<Context> appContextProvider, Provider<DocServiceManager> fileUploadManagerProvider,
      Provider<ISandbox> sandboxProvider) {
    return new IdxImageCaptureWidgetManager_Factory(appContextProvider, fileUploadManagerProvider, sandboxProvider);
  }

  public static IdxImageCaptureWidgetManager newInstance(Context appContext,
      DocServiceManager fileUploadManager, ISandbox sandbox) {
    return new IdxImageCaptureWidgetManager(appContext, fileUploadManager, sandbox);
  }
}

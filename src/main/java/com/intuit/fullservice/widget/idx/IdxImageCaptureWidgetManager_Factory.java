/*
 * Builds IdxImageCaptureWidgetManager instances from three providers: get pulls a context, an
 * ImageCaptureListenerImpl and a sandbox and passes them to newInstance, which calls the
 * constructor. Callers that already hold the three values can call newInstance directly, while
 * create wraps providers for later, repeated lookups.
 */
package com.intuit.fullservice.widget.idx;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdxImageCaptureWidgetManager_Factory implements Factory<IdxImageCaptureWidgetManager> {
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the image capture listener that the manager's constructor receives as its
   * ocrRepository argument.
   */
  private final Provider<ImageCaptureListenerImpl> ocrRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  public IdxImageCaptureWidgetManager_Factory(Provider<Context> appContextProvider,
      Provider<ImageCaptureListenerImpl> ocrRepositoryProvider,
      Provider<ISandbox> sandboxProvider) {
    this.appContextProvider = appContextProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public IdxImageCaptureWidgetManager get() {
    // Arguments are fetched in constructor order (context, listener, sandbox), and no provider is
    // consulted until get is called.
    return newInstance(appContextProvider.get(), ocrRepositoryProvider.get(), sandboxProvider.get());
  }

  public static IdxImageCaptureWidgetManager_Factory create(
      Provider<Context> appContextProvider, Provider<ImageCaptureListenerImpl> ocrRepositoryProvider,
      Provider<ISandbox> sandboxProvider) {
    return new IdxImageCaptureWidgetManager_Factory(appContextProvider, ocrRepositoryProvider, sandboxProvider);
  }

  public static IdxImageCaptureWidgetManager newInstance(Context appContext,
      ImageCaptureListenerImpl ocrRepository, ISandbox sandbox) {
    return new IdxImageCaptureWidgetManager(appContext, ocrRepository, sandbox);
  }
}

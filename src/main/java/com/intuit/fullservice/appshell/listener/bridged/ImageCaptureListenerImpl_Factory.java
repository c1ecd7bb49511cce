/*
 * Builds ImageCaptureListenerImpl objects for Dagger by resolving the stored ISandbox provider
 * inside get() and passing the result to the constructor via newInstance. Because resolution waits
 * until get(), creating the factory never asks the provider for a sandbox.
 */
package com.intuit.fullservice.appshell.listener.bridged;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCaptureListenerImpl_Factory implements Factory<ImageCaptureListenerImpl> {
  private final Provider<ISandbox> sandboxProvider;

  public ImageCaptureListenerImpl_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public ImageCaptureListenerImpl get() {
    return newInstance(sandboxProvider.get());
  }

  public static ImageCaptureListenerImpl_Factory create(Provider<ISandbox> sandboxProvider) {
    return new ImageCaptureListenerImpl_Factory(sandboxProvider);
  }

  public static ImageCaptureListenerImpl newInstance(ISandbox sandbox) {
    return new ImageCaptureListenerImpl(sandbox);
  }
}

/*
 * Implements Dagger's MembersInjector for ImageCaptureBroadcastReceiver. On each injectMembers
 * call it asks its Provider for an ILoggingDelegate and writes that into the receiver's
 * loggingDelegate field.
 */
package com.intuit.turbotax.mobile.documentcapture.imagecapture;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageCaptureBroadcastReceiver_MembersInjector implements MembersInjector<ImageCaptureBroadcastReceiver> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ImageCaptureBroadcastReceiver_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<ImageCaptureBroadcastReceiver> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ImageCaptureBroadcastReceiver_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(ImageCaptureBroadcastReceiver instance) {
    // get is called on every injection, so whether receivers share one delegate depends on the
    // provider.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  // Static, so a caller that already holds a delegate can set the field without a Provider. The
  // field must be non-private for this assignment to compile.
  @InjectedFieldSignature("com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureBroadcastReceiver.loggingDelegate")
  public static void injectLoggingDelegate(ImageCaptureBroadcastReceiver instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}

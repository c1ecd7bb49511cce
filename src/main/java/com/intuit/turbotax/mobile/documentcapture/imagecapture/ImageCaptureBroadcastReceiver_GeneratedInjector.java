package com.intuit.turbotax.mobile.documentcapture.imagecapture;

/**
 * Component injector for {@link  com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureBroadcastReceiver}
 */
public interface ImageCaptureBroadcastReceiver_GeneratedInjector {
  /**
   * Injects dependencies in {@link  com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureBroadcastReceiver}
   */
  void injectImageCaptureBroadcastReceiver(ImageCaptureBroadcastReceiver imageCaptureBroadcastReceiver);
}

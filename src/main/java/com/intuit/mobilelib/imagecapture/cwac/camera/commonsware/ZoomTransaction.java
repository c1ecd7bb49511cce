/*
 * Drives one zoom change on a Camera to a target level and reports progress and the end to
 * callbacks supplied by the caller. Callers chain onChange and onComplete before calling go().
 * When the camera parameters support smooth zoom, go() registers this object as the camera's zoom
 * listener and starts a smooth zoom. Otherwise it sets the zoom directly and calls onZoomChange
 * once with stopped set to true. cancel() asks the camera to stop a smooth zoom.
 */
package com.intuit.mobilelib.imagecapture.cwac.camera.commonsware;

import android.hardware.Camera;

/**
 * Simple wrapper for smooth-zoom transactions. Falls back
 * to setting the zoom level directly when smooth zoom is
 * not supported.
 */

public final class ZoomTransaction
        implements Camera.OnZoomChangeListener {
  private Camera camera=null;
  private int level=0;
  private Runnable onComplete=null;
  private Camera.OnZoomChangeListener onChange=null;

  ZoomTransaction(Camera camera, int level) {
    this.camera=camera;
    this.level=level;
  }

  public void cancel() {
    camera.stopSmoothZoom();
  }

  public void go() {
    Camera.Parameters params=camera.getParameters();

    if (params.isSmoothZoomSupported()) {
      camera.setZoomChangeListener(this);
      camera.startSmoothZoom(level);
    }
    else {
      params.setZoom(level);
      camera.setParameters(params);
      // This single call with stopped set to true is what lets onComplete run on the direct-set
      // path as well.
      onZoomChange(level, true, camera);
    }
  }

  public ZoomTransaction onChange(Camera.OnZoomChangeListener onChange) {
    this.onChange=onChange;

    return(this);
  }

  public ZoomTransaction onComplete(Runnable onComplete) {
    this.onComplete=onComplete;
    return(this);
  }

  @Override
  public void onZoomChange(int zoomValue, boolean stopped,
                           Camera camera) {
    if (onChange != null) {
      onChange.onZoomChange(zoomValue, stopped, camera);
    }

    // onChange sees every step, but onComplete runs only on a notification that has stopped set to
    // true.
    if (stopped && onComplete != null) {
      onComplete.run();
    }
  }
}

/*
 * Routes lifecycle events to a VideoEncoder: ON_START calls onMoveToForeground and ON_STOP calls
 * onMoveToBackground, while other events and any-event calls do nothing.
 */
package net.selrofen.glancevideo.videogeneration;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter that forwards lifecycle start and stop events to a {@link VideoEncoder}.
 */
public class VideoEncoder_LifecycleAdapter implements GeneratedAdapter {

  final VideoEncoder encoder;

  VideoEncoder_LifecycleAdapter(VideoEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger present, the call runs only if approveCall allows it; without a logger it
      // always runs.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        encoder.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        encoder.onMoveToBackground();
      }
      return;
    }
  }
}

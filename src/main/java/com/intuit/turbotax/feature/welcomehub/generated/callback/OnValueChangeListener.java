/*
 * Forwards float value changes to a shared Listener and tags each one with the sourceId given at
 * construction. This lets one listener tell several sources apart.
 */
package com.intuit.turbotax.feature.welcomehub.generated.callback;

public final class OnValueChangeListener implements com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.OnValueChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnValueChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onValueChanged(float value) {
    this.mListener._internalCallbackOnValueChanged(this.mSourceId , value);
  }

  public interface Listener {
    void _internalCallbackOnValueChanged(int sourceId , float value);
  }
}

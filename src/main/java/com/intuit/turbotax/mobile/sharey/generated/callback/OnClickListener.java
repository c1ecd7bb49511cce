/*
 * Forwards view clicks to one shared Listener, tagging each click with the integer source id fixed
 * at construction, so a single handler can tell which view was clicked.
 */
package com.intuit.turbotax.mobile.sharey.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callerView) {
    mListener._internalCallbackOnClick(mSourceId, callerView);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}

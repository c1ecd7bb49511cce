/*
 * Forwards each click to a shared Listener along with the fixed sourceId given at construction, so
 * one listener can serve many views and tell them apart by that id.
 */
package com.intuit.turbotax.mobile.driverslicense.generated.callback;

// Listener for OnClick
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}

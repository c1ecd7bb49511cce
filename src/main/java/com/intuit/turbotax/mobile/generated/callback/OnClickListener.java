/*
 * Forwards View clicks to a shared Listener along with the sourceId given at construction, so one
 * listener can tell which bound view fired.
 */
package com.intuit.turbotax.mobile.generated.callback;

/**
 * A convenient callback to receive callbacks via ListenerBinding.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed along unchanged.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        return;
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}

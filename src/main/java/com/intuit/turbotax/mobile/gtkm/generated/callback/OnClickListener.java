/*
 * Adapts a view click into a call on Listener, tagging it with the integer source id fixed at
 * construction so one listener can tell several click sources apart.
 */
package com.intuit.turbotax.mobile.gtkm.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }


    public static interface Listener {

        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}

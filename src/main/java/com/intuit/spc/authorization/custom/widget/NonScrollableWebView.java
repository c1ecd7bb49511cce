/*
 * A WebView whose generic motion events are refused, so input such as pointer scrolling is not
 * handled by the view.
 */
package com.intuit.spc.authorization.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NonScrollableWebView extends WebView {
    public NonScrollableWebView(Context context) {
        super(context);
    }

    public NonScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Returns false without calling super, so the event is reported as not handled.
        return false;
    }
}

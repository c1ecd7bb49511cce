/*
 * A LinearLayout that takes every touch itself and reports each finger lift to an optional
 * callback, so the whole area acts as one tap target.
 */
package com.intuit.common.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ClickableLinearLayout extends LinearLayout {
	
	ClickableLinearLayoutCallback  callback = null;

	public ClickableLinearLayout(Context context) {
		super(context);
	}
	
	public ClickableLinearLayout(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ClickableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
	
	/**
	 * The superclass dispatch is never called, so child views receive no touch events. Every event
	 * is reported as consumed, and the callback runs only on ACTION_UP, once per gesture, and only
	 * when it is set.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(ev.getAction() == MotionEvent.ACTION_UP) {
			if(callback != null)
				callback.onTouch();
		}
		return true;
	}

	public ClickableLinearLayoutCallback getCallback() {
		return callback;
	}

	public void setCallback(ClickableLinearLayoutCallback callback) {
		this.callback = callback;
	}
}

/*
 * A plain view that draws one blue frame corner, chosen by the orientation attribute in layout
 * XML: 0 top left, 1 top right, 2 bottom right, 3 bottom left. DefaultCameraTiltListener later
 * replaces its background to signal tilt.
 */
package com.intuit.mobilelib.imagecapture.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.intuit.mobilelib.imagecapture.R;

class FrameCorner extends View {
	private Context context;
	private int orientation;

	public FrameCorner(Context context) {
		// Created from code without attributes, so no corner background is set.
		super(context);

	}

	public FrameCorner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FrameCorner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = null;

		try {
			a = context.obtainStyledAttributes(attrs,
					R.styleable.FrameCorner, defStyle, 0);
			// Defaults to 0, top left, when the attribute is absent; any value outside 0 to 3
			// leaves drawable null, so the view gets no background.
			orientation = a.getInt(R.styleable.FrameCorner_orientation, 0);
		} finally {
			// A TypedArray has to be recycled after use so the framework can reuse it; the finally
			// block does this even if reading the attribute throws.
			a.recycle();
		}

		Drawable drawable = null;

		switch (orientation) {
		case 0:// top left side
			drawable = this.getResources().getDrawable(
					R.drawable.corner_top_left_blue);
			break;
		case 1:// top right side
			drawable = this.getResources().getDrawable(
					R.drawable.corner_top_right_blue);
			break;
		case 2:// bottom right side
			drawable = this.getResources().getDrawable(
					R.drawable.corner_bottom_right_blue);
			break;
		case 3:// bottom left side
			drawable = this.getResources().getDrawable(
					R.drawable.corner_bottom_left_blue);
			break;
		}

		setBackgroundDrawable(drawable);
	}
}

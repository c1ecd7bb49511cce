package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view of the scanned document that can be zoomed and panned: pinch to zoom, drag to pan,
 * and {@link #setZoom} to show one box of the document. The image is drawn with a matrix; at zoom
 * 1 the whole image fits the view.
 */
public class DocImageView extends ImageView {

	/** Told when the user taps the image once. */
	public interface DocImageListener {
		void onSingleTap();
	}

	private static final float MAX_ZOOM = 8f;

	private final Matrix imageMatrix = new Matrix();
	private final float[] values = new float[9];
	private DocImageListener docImageListener;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	private RectF pendingZoom;

	public DocImageView(Context context) {
		super(context);
		init(context);
	}

	public DocImageView(Context context, DocImageListener listener) {
		super(context);
		this.docImageListener = listener;
		init(context);
	}

	public DocImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float current = getCurrentScale();
				float fit = getFitScale();
				float factor = detector.getScaleFactor();
				float target = Math.max(fit, Math.min(current * factor, fit * MAX_ZOOM));
				imageMatrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
				keepImageInView();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				imageMatrix.postTranslate(-distanceX, -distanceY);
				keepImageInView();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (docImageListener != null) {
					docImageListener.onSingleTap();
				}
				return true;
			}
		});
	}

	public void setDocImageListener(DocImageListener listener) {
		this.docImageListener = listener;
	}

	public int getViewWidth() {
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	public int getViewHeight() {
		return getHeight() - getPaddingTop() - getPaddingBottom();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// ImageView's constructor may set a drawable before this class's fields exist.
		if (imageMatrix != null) {
			fitImage();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
		if (pendingZoom != null) {
			RectF zoom = pendingZoom;
			pendingZoom = null;
			setZoom(zoom.left, zoom.top, zoom.right, zoom.bottom);
		}
	}

	private float getFitScale() {
		Drawable drawable = getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| getViewWidth() <= 0 || getViewHeight() <= 0) {
			return 1f;
		}
		return Math.min((float) getViewWidth() / drawable.getIntrinsicWidth(),
				(float) getViewHeight() / drawable.getIntrinsicHeight());
	}

	private float getCurrentScale() {
		imageMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Shows the whole image, centred. */
	private void fitImage() {
		Drawable drawable = getDrawable();
		imageMatrix.reset();
		if (drawable != null && getViewWidth() > 0 && getViewHeight() > 0) {
			float scale = getFitScale();
			float dx = (getViewWidth() - drawable.getIntrinsicWidth() * scale) / 2f;
			float dy = (getViewHeight() - drawable.getIntrinsicHeight() * scale) / 2f;
			imageMatrix.postScale(scale, scale);
			imageMatrix.postTranslate(dx, dy);
		}
		setImageMatrix(imageMatrix);
	}

	/** Keeps the image edges from moving into the view while it is larger than the view. */
	private void keepImageInView() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		imageMatrix.mapRect(bounds);
		float dx = 0;
		float dy = 0;
		if (bounds.width() <= getViewWidth()) {
			dx = (getViewWidth() - bounds.width()) / 2f - bounds.left;
		} else if (bounds.left > 0) {
			dx = -bounds.left;
		} else if (bounds.right < getViewWidth()) {
			dx = getViewWidth() - bounds.right;
		}
		if (bounds.height() <= getViewHeight()) {
			dy = (getViewHeight() - bounds.height()) / 2f - bounds.top;
		} else if (bounds.top > 0) {
			dy = -bounds.top;
		} else if (bounds.bottom < getViewHeight()) {
			dy = getViewHeight() - bounds.bottom;
		}
		imageMatrix.postTranslate(dx, dy);
		setImageMatrix(imageMatrix);
	}

	/**
	 * Zooms so that the given rectangle of the image (in image pixels) fills the view as far as
	 * its shape allows, centred. Before the view has a size the zoom is applied once it gets one.
	 */
	public void setZoom(float left, float top, float right, float bottom) {
		Drawable drawable = getDrawable();
		if (getViewWidth() <= 0 || getViewHeight() <= 0 || drawable == null) {
			pendingZoom = new RectF(left, top, right, bottom);
			return;
		}
		float width = Math.max(1f, right - left);
		float height = Math.max(1f, bottom - top);
		float fit = getFitScale();
		float scale = Math.min(getViewWidth() / width, getViewHeight() / height);
		scale = Math.max(fit, Math.min(scale, fit * MAX_ZOOM));
		imageMatrix.reset();
		imageMatrix.postScale(scale, scale);
		imageMatrix.postTranslate(getViewWidth() / 2f - (left + width / 2f) * scale,
				getViewHeight() / 2f - (top + height / 2f) * scale);
		keepImageInView();
	}

	/**
	 * Maps a point of the view to the image pixel shown there. With clipToBitmap the result is
	 * kept within the image.
	 */
	public PointF transformCoordTouchToBitmap(float x, float y, boolean clipToBitmap) {
		Matrix inverse = new Matrix();
		imageMatrix.invert(inverse);
		float[] point = new float[] { x - getPaddingLeft(), y - getPaddingTop() };
		inverse.mapPoints(point);
		Drawable drawable = getDrawable();
		if (clipToBitmap && drawable != null) {
			point[0] = Math.min(Math.max(point[0], 0), drawable.getIntrinsicWidth());
			point[1] = Math.min(Math.max(point[1], 0), drawable.getIntrinsicHeight());
		}
		return new PointF(point[0], point[1]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}
}

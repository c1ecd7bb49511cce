package com.intuit.mobilelib.imagecapture.batch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the last batch picture on the capture screen; it tells a listener when its size
 * changes, which happens once a newly set picture has been laid out.
 */
public class BatchImageView extends AppCompatImageView {

    /** Told the view's new size after a size change. */
    public interface OnImageViewSizeChanged {
        void run(int newWidth, int newHeight);
    }

    private OnImageViewSizeChanged onImageViewSizeChanged;

    public BatchImageView(Context context) {
        super(context);
    }

    public BatchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the listener; null removes it. */
    public void setOnImageViewSizeChanged(OnImageViewSizeChanged listener) {
        this.onImageViewSizeChanged = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onImageViewSizeChanged != null && (w != oldw || h != oldh)) {
            onImageViewSizeChanged.run(w, h);
        }
    }
}

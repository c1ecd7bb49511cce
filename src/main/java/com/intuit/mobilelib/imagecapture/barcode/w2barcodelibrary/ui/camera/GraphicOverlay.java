/*
 * Holds a set of graphics and draws them over the camera preview, converting their camera-image
 * coordinates to view pixels. setCameraInfo records the camera image size, and each onDraw turns
 * it into scale factors that the Graphic scale and translate helpers read. Changes to the set take
 * the lock and then post a redraw.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Draws graphics (such as found barcodes) over the camera preview. Graphics give their positions
 * in camera-image coordinates; the overlay scales them to the view, mirrored for the front
 * camera.
 */
public class GraphicOverlay extends View {

    private final Object lock = new Object();
    /**
     * Being a HashSet, adding a graphic twice keeps one copy, and drawing order is not fixed.
     */
    private final Set<Graphic> graphics = new HashSet<>();
    private int previewWidth;
    private int previewHeight;
    /**
     * Stay 1 until onDraw sees a nonzero preview size.
     */
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;
    private boolean frontFacing;
    /**
     * Not used by the overlay's own drawing; it is only kept for callers to read.
     */
    private int polygonColor = Color.GREEN;

    /** Something drawn on the overlay. */
    public abstract static class Graphic {

        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        public float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        public float translateX(float x) {
            // Mirrors for the front camera: in a 2048-wide view with 1024-wide images, x = 100
            // scales to 200 and becomes 2048 - 200 = 1848.
            return overlay.frontFacing ? overlay.getWidth() - scaleX(x) : scaleX(x);
        }

        public float translateY(float y) {
            return scaleY(y);
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPolygonColor() {
        return polygonColor;
    }

    public void setPolygonColor(int polygonColor) {
        this.polygonColor = polygonColor;
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /** The size of the camera images and whether they come from the front camera. */
    public void setCameraInfo(int previewWidth, int previewHeight, boolean frontFacing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.frontFacing = frontFacing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // A zero size, as before setCameraInfo, keeps the previous factors rather than
            // producing infinite ones.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = (float) getWidth() / previewWidth;
                heightScaleFactor = (float) getHeight() / previewHeight;
            }
            // Graphics draw while the lock is held, so add, remove and clear from other threads
            // wait until the frame is drawn.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}

package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

/**
 * CursorView
 *
 * Subclass of ScreenDrawingWindow that is used to overlay the Glance cursor over the screen
 * to indicate mouse location.
 *
 */
class CursorView extends ScreenDrawingWindow {
    /**
     * How long the cursor will sit idle before starting to fade
     */
    private long CURSOR_FADE_DELAY = 3000;
    /**
     * How long it takes for the cursor to fully fade
     */
    private long CURSOR_FADE_DURATION = 2000;

    /**
     * The current cursor position
     */
    Point position = new Point(0, 0);
    /**
     * The cursor bitmap
     */
    Bitmap pointer = null;

    /**
     * Handler that starts the cursor fade-out after CURSOR_FADE_DELAY ms
     */
    private Handler cursorHandler = null;

    /**
     * Constructor
     * @param context
     */
    public CursorView(Context context) {
        super(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public CursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     * @param defStyle
     */
    public CursorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Cleans up any animations on the object (i.e. fading)
     * and any pending fade-out.
     */
    @Override
    public void cancelTimer() {

        // The listener is cleared before cancelling, so the cancelled fade cannot call back into
        // this view.
        Animation animation = getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
        }

        // cursorHandler is created in init, so it is null until init has run, and then there is no
        // pending fade to remove.
        if (cursorHandler != null) {
            cursorHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Draws the cursor at the specified location
     * Also starts the delay timer to start fading out the cursor again.
     *
     * @param point
     */
    public void drawCursor(Point point) {
        // This compares references, not coordinates. Only passing the same Point object again is
        // skipped, while an equal but separate Point still redraws and restarts the fade timer.
        if (this.position == point) {
            return;
        }

        // The first time it's called, try to load the cursor icon.
        if (pointer == null) {
            // From Lollipop on, the resource may be a vector drawable, and BitmapFactory cannot
            // decode that, so it is rasterized at its intrinsic size instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.glance_ic_glance_agent_cursor);
                // A vector drawable has to be rendered to a bitmap.
                if (drawable != null) {
                    if (drawable instanceof VectorDrawable) {
                        // Drawing on this path needs an intrinsic width and height greater than
                        // zero, because createBitmap throws on a zero dimension.
                        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        drawable.draw(canvas);
                        pointer = bitmap;
                    } else {
                        // Any other drawable type is decoded straight from the resource. If
                        // getDrawable returned null, pointer stays null and the load is tried
                        // again on the next call.
                        pointer = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.glance_ic_glance_agent_cursor);
                    }
                }
            } else {
                pointer = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.glance_ic_glance_agent_cursor);
            }
        }

        position = point;

        // Clearing any running fade and any pending fade timer first means only one fade is ever
        // scheduled, counted from the latest move.
        cancelTimer();

        if (cursorHandler != null) {
            cursorHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fades over CURSOR_FADE_DURATION ms with no extra start delay, once the
                    // cursor has been idle for CURSOR_FADE_DELAY ms.
                    fade(CURSOR_FADE_DURATION, 0L);
                }
            }, CURSOR_FADE_DELAY);
        }
        invalidate();
    }

    /**
     * Init
     * @param attrs
     * @param defStyle
     */
    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        // new Handler() binds to the looper of the calling thread, so init must run on a thread
        // that has a looper, such as the UI thread.
        cursorHandler = new Handler();
    }

    /**
     * Called when the view will be drawn
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn while hidden or before a bitmap exists. The bitmap's top-left corner is
        // placed at position.
        if (getHidden())
            return;

        if (pointer != null)
            canvas.drawBitmap(pointer, position.x, position.y, paint);
    }

    /**
     * Sets the cursor bitmap image.
     * @param bitmap
     */
    public void setBitmap(Bitmap bitmap) {
        // Replaces the cursor image. Because drawCursor loads the resource only when pointer is
        // null, setting a bitmap before the first draw prevents that load.
        pointer = bitmap;
    }
}

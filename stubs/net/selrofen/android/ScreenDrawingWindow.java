// Stand-in for the Glance co-browse/screen-share SDK: the screen drawing overlay base view. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A view drawn over the shared screen (agent cursor, drawings). */
public class ScreenDrawingWindow extends View {
    protected Paint paint;
    private boolean hidden;

    public ScreenDrawingWindow(Context context) {
        super(context);
        init(null, 0);
    }

    public ScreenDrawingWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ScreenDrawingWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void cancelTimer() {
    }

    /** Fades the view out over duration ms after delay ms, then marks it hidden. */
    protected void fade(long duration, long delay) {
        animate().alpha(0f).setDuration(duration).setStartDelay(delay)
                .withEndAction(() -> hidden = true).start();
    }

    public boolean getHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; invalidate(); }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

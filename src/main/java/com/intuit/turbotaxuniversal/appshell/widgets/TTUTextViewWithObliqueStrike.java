/*
 * Text view that draws a diagonal strike line across its middle, over text styled like the app's
 * regular text view. Construction reads the same TTUTextView attributes; init then applies the
 * typeface, fills a size or color still 0 from resources and creates the Paint. onDraw draws the
 * text first and then the line with that paint, and the size and color setters ignore 0 as in the
 * regular text view.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;

public class TTUTextViewWithObliqueStrike extends AppCompatTextView {

    private int textSize;
    private int textColor;
    private int textStyle = Typeface.NORMAL;
    private int typeFace = 10010;
    private Paint paint;

    public TTUTextViewWithObliqueStrike(Context context) {
        super(context);
        init(context);
    }

    public TTUTextViewWithObliqueStrike(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUTextView, 0, 0);
        try {
            textSize = typedArray.getDimensionPixelSize(R.styleable.TTUTextView_android_textSize, FontLibrary.getFontSize(context));
            textColor = typedArray.getColor(R.styleable.TTUTextView_android_textColor,  ContextCompat.getColor(context, R.color.text_color));
            if (!typedArray.hasValue(R.styleable.TTUTextView_android_textSize))
                setTextSize(textSize);
            if (!typedArray.hasValue(R.styleable.TTUTextView_android_textColor))
                setTextColor(textColor);
            textStyle = typedArray.getInt(R.styleable.TTUTextView_android_textStyle, Typeface.NORMAL);
            // Unlike the plain text view, a missing TTUFontFamily keeps the field's default id
            // rather than -1, so init requests a font for every instance outside edit mode.
            typeFace = typedArray.getInt(R.styleable.TTUTextView_TTUFontFamily, 10010);
        } finally {
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context mContext) {
        if (this.isInEditMode())
            return;
        setTypeFace(typeFace);
        if(textSize == 0) {
            textSize = getContext().getResources().getDimensionPixelSize(R.dimen.normal_size);
            setTextSize(textSize);
        }
        if(textColor == 0) {
            // The fallback here is the strike color, not the regular text color used as the XML
            // constructor's default.
            textColor = ContextCompat.getColor(getContext(),R.color.strike_through);
            setTextColor(textColor);
        }
        setHighlightColor(ContextCompat.getColor(getContext(), R.color.PON_link_highlighter));

        int color = ContextCompat.getColor(mContext, R.color.strike_through);

        // The paint is created only outside edit mode; in layout preview onDraw skips the strike.
        paint = new Paint();
        paint.setColor(color);
        // A 3 px stroke, in the same strike_through color resource used for fallback text.
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is drawn first so the line lies on top of it.
        super.onDraw(canvas);
        if (paint == null)
            return;
        // The line runs from lower left to upper right, three text sizes wide around the
        // horizontal center and shifted by padding. For width 200, height 80, text size 20 and no
        // padding it goes from (70, 60) to (130, 20).
        canvas.drawLine((getWidth()/ 2f) - (getTextSize()) - (getTextSize() / 2f) - (getPaddingLeft()),
                (getHeight() - (getHeight() / 4f)) - (getPaddingBottom()),
                (getWidth()/ 2f) + (getTextSize()) + (getTextSize() / 2f) - (getPaddingRight()),
                ((getHeight()  / 4f)) - (getPaddingTop()), paint);
    }

    private void setTypeFace(int typeFace) {
        setTypeface(typeFace, textStyle);
    }

    private void setTypeface(int id, int fontStyle) {
        super.setTypeface(FontLibrary.getTypeface(getContext(), id), fontStyle);
    }

    private void setTextSize(int size) {
        // Pixel unit because the values come from getDimensionPixelSize; 0 is skipped so the
        // current size stays.
        if(size != 0 )
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextSize(int unit, int size) {
        if(size != 0 )
            super.setTextSize(unit, size);
    }

    @Override
    public void setTextColor(int color) {
        // The superclass's own calls also pass through here, so a color of 0 is never applied.
        if(color != 0 )
            super.setTextColor(color);
    }

}

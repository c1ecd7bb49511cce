/*
 * Text view that draws a straight diagonal stroke over its text and is otherwise built like
 * TTUTextView, with a FontLibrary typeface, a pixel size and a themed color. init, called by both
 * constructors, applies those values and then creates the Paint that onDraw uses. The stroke lands
 * on top of the text because it is drawn after super.onDraw.
 */
package com.intuit.turbotax.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import com.intuit.uicomponents.IDSBaseDesignData;

public class TTUTextViewWithObliqueStrike extends AppCompatTextView {
  private int textSize;
  private int textColor;
  private int textStyle = Typeface.NORMAL;
  private int typeFace = FontLibrary.Id.ROBOTO_REGULAR;


  private Paint paint;

  public TTUTextViewWithObliqueStrike(Context context) {
    super(context);
    init(context);
  }

  public TTUTextViewWithObliqueStrike(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray themedAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUTextView, 0, 0);

    try {
      textSize = themedAttributes.getDimensionPixelSize(R.styleable.TTUTextView_android_textSize, FontLibrary.getFontSize(context));
      if (!themedAttributes.hasValue(R.styleable.TTUTextView_android_textSize)) {
        setTextSize(textSize);
      }

      // Storing this attribute id, which is not zero, keeps init from setting a color on this
      // path; only the one-argument constructor gets pepper_60.
      textColor = R.attr.ids_color_pepper_80;
      textStyle = themedAttributes.getInt(R.styleable.TTUTextView_android_textStyle, Typeface.NORMAL);
      // Unlike TTUTextView, the default here is ROBOTO_REGULAR and setTypeface has no -1 check, so
      // a typeface is always set.
      typeFace = themedAttributes.getInt(R.styleable.TTUTextView_typeFace, FontLibrary.Id.ROBOTO_REGULAR);
    } finally {
      themedAttributes.recycle();
    }

    init(context);
  }

  private void init(Context context) {

    if (isInEditMode()) {
      return;
    }

    setTypeFace(typeFace);

    if (textSize == 0) {
      setTextSize(textSize = getContext().getResources().getDimensionPixelSize(R.dimen.normal_size));
    }

    if (textColor == 0) {
      setTextColor(textColor = IDSBaseDesignData.Companion.getThemedColor(getContext(), R.attr.ids_color_pepper_60));
    }

    setHighlightColor(ContextCompat.getColor(getContext(), R.color.PON_link_highlighter));

    context.getResources();
    // The stroke color is resolved from the theme attribute.
    int color = IDSBaseDesignData.Companion.getThemedColor(getContext(), R.attr.ids_color_pepper_60);

    // The paint is created only outside edit mode; in the layout editor it stays null and onDraw
    // skips the strike.
    paint = new Paint();
    paint.setColor(color);
    // The stroke width is 3 pixels, whatever the screen density.
    paint.setStrokeWidth(3.0f);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Diagonal strike from bottom-left to top-right around the centre of the text
    float startPointX = getWidth() / 2.0f - getTextSize() - (getTextSize() / 2.0f) - getPaddingLeft();
    float startPointY = getHeight() - getHeight() / 4.0f - getPaddingBottom();
    float endPointX = getWidth() / 2.0f + getTextSize() + (getTextSize() / 2.0f) - getPaddingRight();
    float endPointY = getHeight() / 4.0f - getPaddingTop();
    if (paint != null) {
      canvas.drawLine(startPointX, startPointY, endPointX, endPointY, paint);
    }
  }

  private void setTypeFace(int typeFace) {
    setTypeface(typeFace, textStyle);
  }

  private void setTextSize(int textSize){
    if (textSize != 0){
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  /**
   * A size of zero is ignored, just as in the pixel overload.
   */
  public void setTextSize(int unit, int size) {
    if (size == 0) {
      return;
    }
    super.setTextSize(unit, size);
  }

  @Override
  public void setTextColor(int color) {
    if (color == 0) {
      return;
    }
    super.setTextColor(color);
  }

  private void setTypeface(int typeFace, int textStyle) {
    Typeface orig = FontLibrary.getTypeface(getContext(), typeFace);
    super.setTypeface(orig, textStyle);
  }
}

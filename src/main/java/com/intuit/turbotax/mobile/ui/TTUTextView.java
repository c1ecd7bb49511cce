/*
 * Text view that applies an optional FontLibrary typeface, a pixel text size and a themed color,
 * and ignores zero sizes and zero colors passed to its setters. The attribute constructor reads
 * size, style and typeFace, then init applies them; the one-argument constructor leaves the fields
 * at their defaults for init to fill.
 */
package com.intuit.turbotax.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import com.intuit.uicomponents.IDSBaseDesignData;

public class TTUTextView extends AppCompatTextView{

  private int textSize;
  private int textColor;
  private int textStyle = Typeface.NORMAL;
  private int typeFace = FontLibrary.Id.ROBOTO_REGULAR;


  public TTUTextView(Context context) {
    super(context);
    init();
  }

  public TTUTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray themedAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUTextView, 0, 0);

    try {
      textSize = themedAttributes.getDimensionPixelSize(R.styleable.TTUTextView_android_textSize, FontLibrary.getFontSize(context));
      if (!themedAttributes.hasValue(R.styleable.TTUTextView_android_textSize)) {
        setTextSize(textSize);
      }
      // This stores the attribute id, which is not zero, so the color branch in init runs only for
      // the one-argument constructor, where textColor is still 0.
      textColor = R.attr.ids_color_pepper_80;
      textStyle = themedAttributes.getInt(R.styleable.TTUTextView_android_textStyle, Typeface.NORMAL);
      // This is -1 when the attribute is absent, and setTypeface then keeps whatever typeface the
      // superclass applied.
      typeFace = themedAttributes.getInt(R.styleable.TTUTextView_typeFace, -1);
    } finally {
      themedAttributes.recycle();
    }

    init();
  }

  private void init() {

    if (isInEditMode()) {
      return;
    }

    setTypeFace(typeFace);

    if (textSize == 0) {
      setTextSize(textSize = getContext().getResources().getDimensionPixelSize(R.dimen.normal_size));
    }

    if (textColor == 0) {
      setTextColor(textColor = IDSBaseDesignData.Companion.getThemedColor(getContext(), R.attr.ids_color_pepper_80));
    }

    setHighlightColor(ContextCompat.getColor(getContext(),R.color.PON_link_highlighter));


  }

  public void setTypeFace(int typeFace) {

    setTypeface(typeFace, textStyle);
  }

  private void setTextSize(int textSize){

    if (textSize != 0){
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  /**
   * A size of zero is ignored, so this overload can never set the size to 0.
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
    
    if (typeFace != -1){
      Typeface orig = FontLibrary.getTypeface(getContext(), typeFace);
      super.setTypeface(orig, textStyle);
    }
  }

}

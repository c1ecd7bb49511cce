/*
 * Button that applies a FontLibrary typeface, a pixel text size and a color, taken from XML
 * attributes or from fixed defaults, then removes the theme's text transformation, press animation
 * and shadow. Both constructors end in init, which must run after the attributes are read because
 * it applies typeFace and textStyle.
 */
package com.intuit.turbotax.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

public class TTUButton extends AppCompatButton{

  private int textSize;
  private int textColor;
  private int textStyle = Typeface.BOLD;
  private int typeFace = FontLibrary.Id.ROBOTO_REGULAR;

  private Bundle printParams;

  public TTUButton(Context context) {
    super(context);
    init();
  }

  public TTUButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray themedAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUButton, 0, 0);

    try {
      // An int argument to setTextSize here binds to the private pixel overload, not to
      // TextView.setTextSize(float), which takes sp. The default is applied only when the
      // attribute is absent, because otherwise the superclass has already set it.
      textSize = themedAttributes.getDimensionPixelSize(R.styleable.TTUButton_android_textSize, FontLibrary.getFontSize(context, FontLibrary.Size.MEDIUM));
      if (!themedAttributes.hasValue(R.styleable.TTUButton_android_textSize)) {
        setTextSize(textSize);
      }
      textColor = themedAttributes.getColor(R.styleable.TTUButton_android_textColor, ContextCompat.getColor(context, android.R.color.white));      
      if (!themedAttributes.hasValue(R.styleable.TTUButton_android_textColor)) {
        setTextColor(textColor);
      }
      // Without a typeFace attribute this is -1, which FontLibrary maps to Typeface.DEFAULT; the
      // ROBOTO_REGULAR field default therefore holds only for the one-argument constructor.
      typeFace = themedAttributes.getInt(R.styleable.TTUButton_typeFace, -1);
      textStyle = themedAttributes.getInt(R.styleable.TTUButton_android_textStyle, Typeface.BOLD);
        
    } finally {
      themedAttributes.recycle();
    }

    init();
  }

  private void init() {

    // In the layout editor, no font, size, color, padding or other change below is applied.
    if (isInEditMode()) {
      return;
    }

    setTypeFace(typeFace);

    if (textSize == 0) {
      setTextSize(textSize = getContext().getResources().getDimensionPixelSize(R.dimen.medium_size));
    }

    if (textColor == 0) {
      setTextColor(textColor = ContextCompat.getColor(getContext(), android.R.color.white));
    }

    // Padding is given in raw pixels. Setting the transformation method, state list animator and
    // shadow to null or zero removes any caps transform, press elevation and text shadow that the
    // theme supplies.
    setPadding(20, 0, 20, 0);
    setTransformationMethod(null);
    setStateListAnimator(null);
    setShadowLayer(0,0,0,0);

  }

  public void setTypeFace(int typeFace) {

    setTypeface(typeFace, textStyle);
  }

  private void setTypeface(int typeFace, int textStyle) {
    Typeface orig = FontLibrary.getTypeface(getContext(), typeFace);
    super.setTypeface(orig, textStyle);
  }

  private void setTextSize(int textSize){

    if (textSize != 0){
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  public Bundle getPrintParams() {
    return printParams;
  }

  public void setPrintParams(final Bundle printParams) {
    this.printParams = printParams;
  }
}

/*
 * A CheckBox that applies app fonts, text size, colour, a custom check drawable and extra padding,
 * and whose label links can be tapped without toggling the box. Both constructors finish in init,
 * which pushes the fields into the view. The attribute constructor first reads those fields from
 * the TTUCheckBox styleable. Inside the layout editor, init does nothing.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.style.HyperClickableSpan;

/**
 * This class used to represents the check box which can have the hyperlinks/hyperclickable
 */
public class TTUCheckBox extends CheckBox {

    private int textSize;
    private int textColor;
    private int textStyle = 0;
    /**
     * This default is passed unchanged to FontLibrary.getTypeface when no attribute supplies a
     * value.
     */
    private int typeFace = 10002;

    public TTUCheckBox(Context context) {
        super(context);
        init();
    }

    public TTUCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUCheckBox, 0, 0);

        try {
            // The indexes are positions in the styleable array, so they must match the order in
            // which its attributes are declared.
            textSize = attributes.getDimensionPixelSize(0, FontLibrary.getFontSize(context));
            textColor = attributes.getColor(1, context.getResources().getColor(R.color.text_color));
            typeFace = attributes.getInt(3, 10002);
            textStyle = attributes.getInt(2, 0);
        } finally {
            attributes.recycle();
        }
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            setTypeFace(typeFace);
            // Zero means unset. The one-argument constructor leaves every field at zero, so it
            // falls back to normal_size and text_color. A colour value of 0, which is fully
            // transparent, is also treated as unset.
            if (textSize == 0x0) {
                textSize = getContext().getResources().getDimensionPixelSize(R.dimen.normal_size);
            }
            setTextSize(textSize);

            if (textColor == 0x0) {
                textColor = getContext().getResources().getColor(R.color.text_color);
            }
            setTextColor(textColor);

            setButtonDrawable(R.drawable.btn_check);

            setMovementMethod(LinkMovementMethod.getInstance());
            // Left and right padding are added to any padding that already exists. Top and bottom
            // padding are forced to zero so that Gravity.CENTER_VERTICAL sets the vertical
            // position.
            setPadding(getPaddingLeft() + getContext().getResources().getDimensionPixelSize(R.dimen.check_box_left_padding), 0,
                    getPaddingRight() + getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_right_padding), 0);
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    public void setTypeFace(int typeFace) {
        setTypeface(typeFace, textStyle);
    }

    /**
     * The current textStyle is always applied together with the font chosen by its FontLibrary id.
     */
    public void setTypeface(int typeface, int style) {
        Typeface tf = FontLibrary.getTypeface(getContext(), typeface);
        super.setTypeface(tf, style);
    }

    /**
     * The size is in pixels, and a value of zero leaves the current size unchanged.
     */
    public void setTextSize(int textSize) {
        if (textSize != 0x0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void setTextColor(int textColor) {
        if (textColor != 0x0) {
            super.setTextColor(textColor);
        }
    }

    @Override
    public void setButtonDrawable(int resource) {
        if (resource != 0x0) {
            super.setButtonDrawable(resource);
        }
    }

    /**Check to call super perform click only, if the text has no HyperClickableSpan (which by default does the perform click) */
    @Override
    public boolean performClick() {
        Spannable spannable = (Spannable) getText();
        HyperClickableSpan[] links = spannable.getSpans(getSelectionStart(), getSelectionEnd(), HyperClickableSpan.class);
        // Spans are looked up over the current selection. If any HyperClickableSpan is found, the
        // method returns true without calling super, so the checked state does not change.
        return ((links != null && links.length > 0) || super.performClick());
    }
}

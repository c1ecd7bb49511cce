/*
 * Button widget that applies the app's font, text size and text color, reading overrides from XML
 * when given, and strips the default button look. Each constructor fills the fields and then calls
 * init, which sets the typeface, fills any size or color still 0 from resources, and clears
 * padding, text transformation, press animator and shadow. The print parameter bundle is only
 * stored and returned.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.logging.Logger;

public class TTUButton extends AppCompatButton {

    private int textSize;
    private int textColor;
    private int textStyle = Typeface.BOLD;
    private int typeFace = 10010;
    private Bundle printParams;

    public TTUButton(Context context) {
        super(context);
        init();
    }

    public TTUButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When an attribute is absent the superclass has nothing to apply, so the library default
        // is pushed explicitly; when it is present the superclass already applied it and the field
        // only records it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUButton, 0, 0);
        try {
            textSize = typedArray.getDimensionPixelSize(R.styleable.TTUButton_android_textSize, FontLibrary.getFontSize(context, 1003));
            if (!typedArray.hasValue(R.styleable.TTUButton_android_textSize))
                setTextSize(textSize);
            textColor = typedArray.getColor(R.styleable.TTUButton_android_textColor, ContextCompat.getColor(context, android.R.color.white));
            if (!typedArray.hasValue(R.styleable.TTUButton_android_textColor))
                setTextColor(textColor);
            // Without TTUFontFamily in XML, typeFace becomes -1 and that id is passed to
            // FontLibrary in init; textStyle stays bold unless XML sets a style.
            typeFace = typedArray.getInt(R.styleable.TTUButton_TTUFontFamily, -1);
            textStyle = typedArray.getInt(R.styleable.TTUButton_android_textStyle,Typeface.BOLD);
        } finally {
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        // Layout preview returns here, before any FontLibrary or resource lookup.
        if (this.isInEditMode())
            return;
        setTypeFace(typeFace);
        // Size or color is 0 after the no-attribute constructor, or when XML resolved to 0; both
        // fall back to resources.
        if(textSize == 0) {
            textSize = getContext().getResources().getDimensionPixelSize(R.dimen.medium_size);
            setTextSize(textSize);
        }
        if(textColor == 0) {
            Logger.d(Logger.Type.CONSOLE, "SDK23_DEP_API", "Deprecate API got updated from <getColor> to <ContextCompat.getColor> in <init> method of <TTUButton.java>");
            textColor = ContextCompat.getColor(getContext(), android.R.color.white);
            setTextColor(textColor);
        }
        setPadding(20, 0, 20, 0);
        // With no transformation method the label shows exactly as written, for example not
        // uppercased.
        setTransformationMethod(null);

        if (TTUGeneralUtil.isApiSupportedByDevice(android.os.Build.VERSION_CODES.LOLLIPOP_MR1)) {
            setStateListAnimator(null);
        }

        int shadowRadius = 0;
        int shadowDx = 0;
        int shadowDy = 0;
        // A zero radius removes any text shadow.
        setShadowLayer(shadowRadius, shadowDx, shadowDy, 0);

    }

    public void setTypeFace(int typeFace) {
        setTypeface(typeFace, textStyle);
    }

    private void setTypeface(int id, int fontStyle) {
        super.setTypeface(FontLibrary.getTypeface(getContext(), id), fontStyle);
    }

    private void setTextSize(int size) {
        // Sizes are pixel values from getDimensionPixelSize, hence COMPLEX_UNIT_PX; 0 is ignored
        // so an unset size keeps the current one.
        if(size != 0 )
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public Bundle getPrintParams() {
        return printParams;
    }

    public void setPrintParams(Bundle printParams) {
        this.printParams = printParams;
    }

}

package com.intuit.common.widgets;

import android.content.Context;
import android.widget.EditText;

/**
 * Text field base of the input table cells.
 */
public class PrefixedEditText extends EditText {

    public PrefixedEditText(Context context) {
        super(context);
    }
}

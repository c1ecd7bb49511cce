/*
 * Filters keys as DigitsKeyListener does for the chosen sign and decimal flags, while reporting
 * only TYPE_CLASS_NUMBER, so the signed and decimal input flags are dropped.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils.textwatcher;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

public class NumberKeyListener extends DigitsKeyListener {
    public NumberKeyListener(boolean decimal) {
        super(false, decimal);
    }

    public NumberKeyListener(boolean sign, boolean decimal) {
        super(sign, decimal);
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}

/*
 * Key listener that filters typed characters like DigitsKeyListener for the given sign and decimal
 * flags, but reports a plain number input type without those flags.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils.textwatcher;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

public class IntegerNumberKeyListener extends DigitsKeyListener {
    public IntegerNumberKeyListener(boolean decimal) {
        super(false, decimal);
    }

    public IntegerNumberKeyListener(boolean sign, boolean decimal) {
        super(sign, decimal);
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}

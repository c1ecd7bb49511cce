package com.intuit.conversation.v2.chat.pii.formatters

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.intuit.conversation.v2.chat.pii.utils.getNumbersOnly

/**
 * Description: The below formatter will format the inputted string to a visual credit card number format
 *
 * e.g if user enters : 123456781234 ==> outputted text will be 1234 5678 1234
 */
class CreditCardNumberFormatter : TextWatcher {
    /**
     * Last formatted text; the equality check returns early on the watcher's own call after
     * replace.
     */
    private var current: String = ""
    override fun afterTextChanged(s: Editable) {
        if (s.toString() != current) {
            val rawValue = s.toString().getNumbersOnly()
            // Digits beyond 16 are not reformatted; the previous value is written back, which
            // drops the extra input.
            if (rawValue.length <= 16) {
                // Groups of four: "12345678" becomes "1234 5678".
                current = rawValue.chunked(4).joinToString(" ")
                // Removes all input filters, such as a max-length filter, so the added spaces are
                // not cut off.
                s.filters = arrayOfNulls<InputFilter>(0) as Array<InputFilter>?
            }

            s.replace(0, s.length, current, 0, current.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}

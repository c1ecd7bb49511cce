/*
 * Base for text validators: isValid trims, NFC-normalizes, checks the inclusive
 * minLength..maxLength range and only then calls the subclass check on the normalized text.
 */
package com.intuit.spc.authorization.handshake.internal.validators

import java.text.Normalizer

/* [TextInputValidator] can be used to validate different input text. */
internal abstract class TextInputValidator(
    val minLength: Int,
    val maxLength: Int
) {

    fun isValid(text: String): Boolean {
        // Strips every char with code at most 0x20 from both ends, so "\t ab \n" becomes "ab" with
        // length 2.
        val normalizedText = Normalizer.normalize(text.trim { it <= ' ' }, Normalizer.Form.NFC)
        return with(normalizedText) {
            (minLength <= length && length <= maxLength)
                    && isValidInternal(this)
        }
    }

    protected abstract fun isValidInternal(text: String): Boolean
}

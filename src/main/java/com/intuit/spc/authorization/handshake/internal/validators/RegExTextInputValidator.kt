package com.intuit.spc.authorization.handshake.internal.validators

import java.util.regex.Pattern

/* [RegExTextInputValidator] can be used to validate an input text using regular expression.*/
internal class RegExTextInputValidator(
    minLength: Int,
    maxLength: Int,
    regex: String,
    flags: Int = 0
) : TextInputValidator(minLength, maxLength) {

    /**
     * Compiled once per instance; a bad regex throws here, at construction.
     */
    private val pattern = Pattern.compile(regex, flags)

    /**
     * matches() requires the whole text to match, not just a substring.
     */
    override fun isValidInternal(text: String): Boolean = pattern.matcher(text).matches()
}

package com.intuit.conversation.v2.chat.pii.formatters

import android.text.Editable
import android.text.TextWatcher

/**
 * The below formatter will format the numbers entered in the text view
 * to a SSN format i.e: XXX-XX-XXXX
 */
class SsnFormatter : TextWatcher {
    /**
     * Will store the length of the string before the text changed in the text view
     * Used to determine if the user is trying remove the formatted string
     */
    private var previousLength = 0
    private var backSpace = false
    private var currentInput = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        /**
         * If the previous length is greater than the current length, user is trying to remove characters
         */
        backSpace = previousLength > editable.length

        /**
         * When the text string is not empty and when we are not trying to remove the character,
         * then only execute this condition
         */
        if (editable.isNotEmpty() && !backSpace) {
            currentInput = editable.toString()
            // Lengths count dashes: "123" gets a dash at 3, and "123-45" gets one at 6.
            when (editable.length) {

                /**
                 * Since SSN format is a three-two-four digit format, we format the String
                 * as soon as we got the final character of each part of the format.
                 */
                3, 6 -> insertDash(editable)
                // At lengths 4 and 7 a final digit means the dash is missing, so it goes before
                // that digit: "1234" becomes "123-4".
                4, 7 -> reInsertDash(editable)

            }
        }
    }

    private fun insertDash(s: Editable) {
        currentInput =
            StringBuilder(currentInput).insert(currentInput.length, "-").toString()
        s.clear()
        s.insert(0, currentInput)
    }

    /**
     * An edge-case where a user may delete the hypen and then add a number, or paste a string
     * with no hypens to the textbox
     */
    private fun reInsertDash(s: Editable) {
        // A dash typed by hand at these lengths is left as it is.
        if (Character.isDigit(currentInput.last())) {
            currentInput = StringBuilder(currentInput).insert(currentInput.length - 1, "-").toString()
            s.clear()
            s.insert(0, currentInput)
        }
    }
}

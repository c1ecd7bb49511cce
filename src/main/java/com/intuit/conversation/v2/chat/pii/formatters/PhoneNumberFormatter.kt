package com.intuit.conversation.v2.chat.pii.formatters

import android.text.Editable
import android.text.TextWatcher

/**
 * We will be formatting the phone number entered by the user in the (XXX) XXX-XXXX format
 *
 * e.g if user enters 1234570965 ==> the outputted number will be
 * (123) 457-0965
 */
class PhoneNumberFormatter : TextWatcher {
    /**
     * Will store the length of the string before the text changed in the text view
     * Used to determine if the user is trying remove the formatted string
     */
    private var previousLength = 0
    /**
     * Set on every edit; deletions skip formatting, so removed punctuation is never added back.
     */
    private var backSpace = false
    private var currentInput = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        /**
         * If the previous length is greater than the current length, user is trying to remove characters
         */
        backSpace = previousLength > editable.length

        /**
         * Only when the last character of the inputted text is digit we execute this condition
         * If it is, other then numbers, we try to remove it from the inputted string
         */
        if (editable.isNotEmpty() && !backSpace) {
            // A non-digit at the end is removed, including one typed past the end of a full
            // number.
            if (Character.isDigit(editable[editable.length - 1])) {
                currentInput = editable.toString()
                when (currentInput.length) {

                    /**
                     * When the user enters a string of length one,
                     * we add "(" in the first position of the string
                     */
                    1, 2 -> handleInputLengthOne(editable)

                    /**
                     * As above we have a format, we place a closing ")" after 3 digits (or 4 characters)
                     */
                    4 -> handleInputLengthFour(editable)

                    /**
                     * In the above format, we display a space after 3 digits (or 5 characters)
                     */
                    5 -> handleInputLengthFive(editable)
                    // Length 6 without a space means a ")" with no space after it; a space goes in
                    // before the last digit.
                    6 -> handleInputLengthSix(editable)

                    /**
                     * We add a "-" between the number after 6 digits
                     */
                    9 -> handleInputLengthNine(editable)
                    // Reached when the dash was not added at length 9, for example after a paste;
                    // the dash goes before the last digit.
                    10 -> handleInputLengthTen(editable)
                }
            } else {
                editable.delete(editable.length - 1, editable.length)
            }
        }
    }

    private fun handleInputLengthOne(s: Editable) {

        /**
         * The area codes cannot start with 0
         */
        if (currentInput.last() == '0') {
            // A leading 0 is rejected; the length-2 case checks the typed digit, which follows
            // "(".
            s.delete(s.length - 1, s.length)
        } else {
            if (!currentInput.contains("(")) {
                s.clear()
                currentInput =
                    StringBuilder(currentInput).insert(currentInput.length - 1, "(").toString()
                s.insert(0, currentInput)
            }
        }
    }

    private fun handleInputLengthFour(s: Editable) {
        if (!currentInput.contains(")")) {
            s.clear()
            currentInput =
                StringBuilder(currentInput).insert(currentInput.length, ") ").toString()
            s.insert(0, currentInput)
        }
    }

    private fun handleInputLengthNine(s: Editable) {
        if (!currentInput.contains("-")) {
            s.clear()
            currentInput = StringBuilder(currentInput).insert(currentInput.length, "-").toString()
            s.insert(0, currentInput)
        }
    }

    private fun handleInputLengthFive(s: Editable) {
        if (!currentInput.contains(")")) {
            s.clear()
            currentInput =
                StringBuilder(currentInput).insert(currentInput.length - 1, ") ").toString()
            s.insert(0, currentInput)
        }
    }

    private fun handleInputLengthSix(s: Editable) {
        if (!currentInput.contains(" ")) {
            s.clear()
            currentInput =
                StringBuilder(currentInput).insert(currentInput.length - 1, " ").toString()
            s.insert(0, currentInput)
        }
    }

    private fun handleInputLengthTen(s: Editable) {
        if (!currentInput.contains("-")) {
            s.clear()
            currentInput =
                StringBuilder(currentInput).insert(currentInput.length - 1, "-").toString()
            s.insert(0, currentInput)
        }
    }
}

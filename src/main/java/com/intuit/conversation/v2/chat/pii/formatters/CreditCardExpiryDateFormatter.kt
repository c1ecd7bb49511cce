package com.intuit.conversation.v2.chat.pii.formatters

import android.text.Editable
import android.text.TextWatcher
import com.intuit.conversation.v2.chat.pii.utils.getNumbersOnly
import java.util.Calendar

/**
 * A simple text formatter that will format the text that we enter
 * in the view to an Expiry date format
 *
 *
 * Formatter to format the user input to the MM/YYYY format
 *
 * A first month digit greater than 1 gets a leading 0,
 * to ensure that the generated month is valid one
 * (as there are only 12 months)
 *
 * No restriction when the user tries to erase the formatted date & enters new date
 *
 * The year has to start with "20" and its third digit
 * can't be lower than the third digit of the current year
 */
class CreditCardExpiryDateFormatter : TextWatcher {

    /**
     * Will store the length of the string before the text changed in the text view
     * Used to determine if the user is trying remove the formatted string
     */
    private var previousLength = 0
    /**
     * Set on every edit; while true, no formatting runs, so deleting a slash or leading zero is
     * never undone.
     */
    private var backSpace = false

    private var currentInput = ""
    private var month = 0

    /**
     * Read once when the formatter is built, so the year check keeps that year for the life of the
     * watcher.
     */
    private var currentYear = getCurrentYear()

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
         * When the text string is not empty and when we are not trying to remove the character,
         * then only execute this condition
         */
        if (editable.isNotEmpty() && !backSpace) {
            // Editing the Editable below calls this watcher again; the length and "/" checks stop
            // the rewritten text from being formatted twice.
            currentInput = editable.toString()

            // Routing uses the full text length, slash included, so "12/" has length 3 and goes to
            // the slash step.
            when (currentInput.length) {
                1 -> handleMonthInputFirstCharacter(editable)
                2 -> handleMonthInputSecondCharacter(editable)
                3 -> handleSlashSymbol(editable)
                else -> handleYear(editable)
            }
        }
    }

    /**
     * Description: We are trying to restrict the user from entering the incorrect month,
     * since we have only 12 months, and we allow user to input two values in the string.
     * When the first value is more than 1, it can only be the second digit of the month,
     * so we prefix it with 0 and append '/'
     *
     * @param str: The string that will be reflected in the text view
     */
    private fun handleMonthInputFirstCharacter(str: Editable) {
        // Assumes a single digit; a non-digit first character makes parseInt throw
        // NumberFormatException.
        val monthFirstDigit = Integer.parseInt(currentInput)

        /**
         * When the user enters something more than 1, then we will concatenate 0 in-front of the values
         */
        if (monthFirstDigit > 1) {
            // Clearing and reinserting fires the watcher again with length 3, which the slash
            // check then leaves alone.
            str.clear()
            currentInput = "0$currentInput/"
            str.insert(0, currentInput)
        }
    }

    /**
     * Description: Ensures that month option entered by the user is valid or not
     * If user enters 00 / 13 / 14 .... 50 / 90 etc then we will be removing them and only
     * allowing the number from 1 - 12
     *
     * @param str: The string that will be reflected in the text view
     */
    private fun handleMonthInputSecondCharacter(str: Editable) {
        // Only digits are expected here, since a slash appears only after two digits; "1/" would
        // make parseInt throw.
        month = Integer.parseInt(currentInput)

        /**
         * We will be allowing the user to enter more than the current month,
         * because the first position we allow only 0 and 1 from user,
         * so if the user inputs 09 when the current month is Oct,
         * we will concate '/' as 09 is a valid month option
         */
        if (month > 12 || month == 0) {
            // Drops the second digit, so "13" goes back to "1" and "00" goes back to "0".
            str.delete(str.length - 1, str.length)
        } else {
            // Skips "0/" patterns, which already hold the slash added by the first-digit step.
            if (!currentInput.contains("/")) {
                str.clear()

                /**
                 * We are entering '/' here as the first and second position is expected to be number
                 */
                currentInput = StringBuilder(currentInput).insert(currentInput.length, "/").toString()
                str.insert(0, currentInput)
            }
        }
    }

    /**
     * Description: As the entered value is number, we will have to enter '/' after the values exceeds 2 digits
     *
     * @param str: The string that will be reflected in the text view
     */
    private fun handleSlashSymbol(str: Editable) {
        if (!currentInput.contains("/")) {
            str.clear()
            // Puts the slash before the last digit: "125" becomes "12/5".
            currentInput = StringBuilder(currentInput).insert(currentInput.length - 1, "/").toString()
            str.insert(0, currentInput)
        }
    }

    /**
     * Description: Ensures to disallow the user from entering a year of a past decade.
     * e.g if the current year of the device is 2024,
     * then a year below 2020 can't be entered
     *
     * @param str: The string that will be reflected in the text view
     */
    private fun handleYear(str: Editable) {
        /**
         * from the whole string, consider from where the date begins.
         * We use the '/' as a delimiter to find that
         */
        val yearInput = currentInput.substringAfterLast('/').getNumbersOnly()

        // Only the first three year digits are checked; a fourth digit is accepted as typed.
        when (yearInput.length) {
            1 -> {
                /**
                 * If the first year digit is anything other than 2,
                 * we will be deleting that from the string
                 */
                if ('2' != yearInput.last()) {
                    // Year must start with 2, so "12/3" goes back to "12/".
                    str.delete(str.length - 1, str.length)
                }
            }

            2 -> {
                /**
                 * If the second year digit is anything other than 0,
                 * we will be deleting that from the string
                 */
                if ('0' != yearInput.last()) {
                    str.delete(str.length - 1, str.length)
                }
            }

            // Compares characters, which for digits matches numeric order: with a current year of
            // 2024, "12/201" is rejected and "12/202" kept.
            3 -> {
                /**
                 * If the third year digit is lower than the one of the current year,
                 * we will be deleting that from the string
                 * as it would be a past decade
                 */
                if (this.currentYear[2] > yearInput.last()) {
                    str.delete(str.length - 1, str.length)
                }
            }
        }
    }

    /**
     * The below method helps us to return the string value
     * of the current year in the default time zone
     */
    private fun getCurrentYear(): String {
        // Uses the device clock and default time zone, so a wrong device date shifts the allowed
        // decade.
        val date = Calendar.getInstance()
        return date.get(Calendar.YEAR).toString()
    }
}

package com.intuit.conversation.v2.chat.pii.formatters

import android.text.Editable
import android.text.TextWatcher
import com.intuit.conversation.v2.chat.pii.utils.isValidLetter

/**
 * Formatter that deals with name input,
 * we are restricting the user from entering multiple spaces
 * and also from user entering something that is not an valid characters.
 *
 * Also, we capitalise the first letter of each name entered by the user
 *
 * e.g: alex morgan ==> Alex Morgan
 */
class NameFormatter : TextWatcher {
    /**
     * Will store the length of the string before the text changed in the text view
     * Used to determine if the user is trying remove the formatted string
     */
    private var previousLength = 0
    private var backSpace = false
    /**
     * Last character of the current text; only the end of the text is checked, so edits in the
     * middle pass through.
     */
    private var currentChar = ' '
    private var previousChar = ' '
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = s.length
        if (s.isNotEmpty()) {
            // Holds the character before this edit; with empty text the previous value stays in
            // place, so after clearing it may be stale.
            previousChar = s[s.length - 1]
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        /**
         * If the previous length is greater than the current length, user is trying to remove characters
         */
        backSpace = previousLength > editable.length

        /**
         * Only if the length of the string is greater than 0 and user is not trying to remove character,
         * then only the following condition will execute
         */if (editable.isNotEmpty() && !backSpace) {
            // Only the final character is checked, so pasted text is judged by its last character
            // alone.
            currentChar = editable[editable.length - 1]

            /**
             * [!currentChar.isValidLetter()] removes a character that is not a valid letter
             * [editable.length == 1 && currentChar == ' '] if preceding string doesn't have any character and if first character is an " ",
             * then it should be deleted
             * [previousChar == ' ' && currentChar == ' '] If previous and current character is " ", then it should be deleted
             */
            if (editable.length == 1 && currentChar == ' ' || !currentChar.isValidLetter() || previousChar == ' ' && currentChar == ' ') {

                /**
                 * User entered an invalid character so we will be deleting that from the current string
                 */
                editable.delete(editable.length - 1, editable.length)
            } else if (previousChar == ' ' && currentChar != ' ' || editable.length == 1 && currentChar != ' ') {
                /**
                 * If the currently inserted character starts a name, we replace it
                 * with its upper case form
                 */
                val formattedText =
                    editable.insert(editable.length, Character.toUpperCase(currentChar).toString())
                // The upper case copy was appended after the original, so this deletes the
                // original second to last character: "ja" becomes "jaA" and then "jA".
                formattedText.delete(formattedText.length - 2, formattedText.length - 1,)
            }
        }
    }

}

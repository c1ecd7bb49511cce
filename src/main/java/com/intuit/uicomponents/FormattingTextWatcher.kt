package com.intuit.uicomponents

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.intuit.uicomponents.edittext.IDSInputMaskType
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.min

/**
 * This class implements format and mask functionalities for TextInputs.
 * Currency, Phone, Static and Percent formatted TextInputs are managed through this class.
 * In charge of formatting and/or Masking
 * the text after changes to the user text input.
 * Calculates the needed differences on Text length to set appropriate cursor position
 * to deliver the proper experience to the user while formatting the text.
 * It also implements a delayed mask format.
 *
 * @property isCurrency is true when the @[format] param is the same as the
 * ids_text_input_format_CURRENCY string res.
 * @property isPhone  is true when the @[format] param is
 * the same as the ids_text_input_format_PHONE string res.
 * @property isPercent is true when the @[format] param is the same as the
 * ids_text_input_format_PERCENT string res.
 * @property mEditText is the reference to the Edit Text that the FormattingTextWatcher
 * is managing.
 * @property mFormatText is the reference to the input format that the mEditText is using.
 * This format is declared with a string.
 * @property mMaskText is the mask that the mEditText is using by default.
 * Useful for format position mapping.
 * @property mFormattedClearText is the text after the formatting and unmasking process is
 * completed.
 * @property mOldFormattedClearText is the last unmasked and formatted clear text contained by
 * the Edit Text.
 * @property mMaskType defines which input masking is used,
 * based on the input mask type enum declared.
 * @property mBackspaced is marked as true after a single character was removed from the text
 * without adding any, otherwise false
 * @property mAdded is the text inserted by the latest edit in the Edit Text.
 * @property mBeforeText is the text at the beginning of the editing process in the Edit text
 * @property mPostStart is the start position that the user input managed after text Change
 * is executed is being modified.
 * @property mNonFormatChar is the character used to define positions that won't be part of
 * the input mask format
 * @property userInput is the unformatted text that the user input has modified.
 * @property mMaskDot is the character used to mask the user characters input in the Edit Text
 * @property mNumberFormatter it is the number formatter assigned to the FormattingTextWatcher
 * for Currency formatting
 * @property mHandler is the handler used for the Masking process with a delay to format
 * the Edit Text as the user is typing.
 * @property delayedMaskText is the @[Runnable] used for running the masking process
 * after a text change def with a defined delay.
 */
class FormattingTextWatcher(
    editText: AppCompatEditText,
    format: CharSequence,
    maskType: IDSInputMaskType,
    maskText: CharSequence
) : TextWatcher {
    private var isCurrency = false
    private var isPercent = false
    private var isPhone = false
    private var mBackspaced = false
    private lateinit var mEditText: AppCompatEditText
    private var mFormatText: CharSequence = ""
    private var mMaskText: CharSequence = ""
    private var mFormattingCharacters: CharSequence = ""
    private lateinit var mMaskType: IDSInputMaskType
    private var mFormattedClearText: CharSequence = ""
    private var mOldFormattedClearText: CharSequence = ""
    private var mAdded: CharSequence = ""
    private var mBeforeText: CharSequence = ""
    var userInput: CharSequence = ""
        private set
    private val mNumberFormatter: NumberFormat = NumberFormat.getCurrencyInstance()
    private var mPostStart = 0
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    companion object {
        private const val MASK_DELAY_MILLIS = 2000
    }
    private val mNonFormatChar: Char
    private val mMaskDot: Char
    private val delayedMaskText = object: Runnable {
        override fun run() {
            // Detaching the watcher first stops setText from re-entering onTextChanged and
            // afterTextChanged, which would otherwise rebuild userInput from the masked text and
            // re-run formatting; it is re-attached once the selection is set.
            mEditText.removeTextChangedListener(this@FormattingTextWatcher)
            val maskedFormattedInput = maskInput(mOldFormattedClearText)
            val formatPositionToMask = getMaskPosition(maskedFormattedInput)
            mEditText.setSelection(formatPositionToMask)
            mEditText.addTextChangedListener(this@FormattingTextWatcher)

            // Cleared so that a later run, without a new edit in between, masks an empty string
            // rather than re-masking stale text.
            mOldFormattedClearText = ""
        }

        private fun getMaskPosition(maskedText: CharSequence): Int {
            val formatPosition = this@FormattingTextWatcher.formatPosition
            // Measured before setText, against the text still shown, so the cursor shifts by the
            // difference between the masked text and the current one.
            val lengthAdded = maskedText.length - mEditText.length()
            mEditText.setText(maskedText)
            // The shifted position is clamped to 0..maskedText.length so setSelection never gets
            // an index outside the new text.
            return min(max(formatPosition + lengthAdded, 0), maskedText.length)
        }
    }

    /**
     * Number of formatting characters the formatter inserted beyond the clear input, e.g. clear
     * "1234" formatted to "$1,234" gives 6 - 4 = 2.
     */
    private val lengthAdded: Int
        get() = mFormattedClearText.length - userInput.length

    private val formatPosition: Int
        get() = mEditText.selectionStart

    init {
        setupTextFormatAndMask(editText, format, maskType, maskText)
        setupIsConditions(editText, format)
        // Only the first character of the resource is used; the resource must be non-empty or
        // indexing [0] throws.
        mNonFormatChar = editText.context.getString(R.string.ids_text_input_non_format_char)[0]
        // Every character of the format that is not the non-format placeholder counts as a
        // formatting character, so it is stripped by unformatInput and kept by masking.
        mFormattingCharacters = format.toString().replace(editText.context.getString(R.string.ids_text_input_non_format_char), "")
        mMaskDot = editText.context.getString(R.string.ids_text_input_mask_dot)[0]
    }

    /**
     * Sets the member vars for Format and Masking for Text Settings. Including the instance of the
     * [AppCompatEditText] referenced as widget.
     */
    private fun setupTextFormatAndMask(editText: AppCompatEditText, format: CharSequence, maskType: IDSInputMaskType, maskText: CharSequence) {
        mEditText = editText
        mFormatText = format
        mMaskText = maskText
        mMaskType = maskType
    }

    private fun setupIsConditions(editText: AppCompatEditText, format: CharSequence) {
        isCurrency =
            format == editText.context.getString(R.string.ids_text_input_format_CURRENCY)
        isPercent =
            format == editText.context.getString(R.string.ids_text_input_format_PERCENT)
        isPhone =
            format == editText.context.getString(R.string.ids_text_input_format_PHONE)
    }

    /**
     * Changes the StringBuilder of userInput contained by the FormattingTextWatcher
     * every time the user modifies the text. Before removing and adding text
     * properly.
     * @param s is the text of the Edit Text widget after it's editing state modification.
     * @param start is start index of the character modifying the Edit Text text.
     * @param before is the number of characters that were replaced.
     * @param count is the number of characters added.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mPostStart = start
        // Captures only the inserted slice; it is spliced back into the masked text later so the
        // latest typed characters can stay visible while delayed masking is pending.
        mAdded = s.subSequence(start, start + count)
        // The edit is mapped from formatted positions onto the clear text, then any formatting
        // characters in the result are stripped.
        userInput = unformatInput(clearTextUpdate(userInput, s, start, before, mAdded))
    }

    /**
     * Before the editing process, records whether the edit removes a single character
     * without adding any, and keeps the text before the change.
     * @param s is the text of the Edit Text widget before modification.
     * @param start is the start index of the characters about to be replaced.
     * @param count is the number of characters about to be replaced in the Edit Text widget.
     * @param after is the number of characters that will replace them.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Set only for a pure single-character deletion; a selection deleted in one step, or a
        // replacement, does not count.
        mBackspaced = count == 1 && after == 0
        mBeforeText = s.toString()
    }

    /**
     * After user editing is the process of masking and formatting after text has been
     * changed by user input.
     * @param editable is the sequence of characters after a change.
     */
    override fun afterTextChanged(editable: Editable) {
        mEditText.removeTextChangedListener(this)
        // Any pending delayed mask is cancelled on every edit, so masking runs only after input
        // pauses for MASK_DELAY_MILLIS.
        mHandler.removeCallbacks(delayedMaskText)
        applyFormattingIfLeftToRightLayouts(editable)
        mEditText.addTextChangedListener(this)
    }

    private fun applyFormattingIfLeftToRightLayouts(s: Editable) {
        // In right-to-left layouts no formatting or masking is applied and mOldFormattedClearText
        // is not updated.
        if (mEditText.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            when {
                // A single backspace skips reformatting so the user can delete a formatting
                // character; currency always reformats because its formatter output depends on the
                // whole value.
                !mBackspaced || isCurrency -> {
                    formatClearTextBasedOnType()
                    userInput = unformatInput(mFormattedClearText)
                    // The arguments are evaluated before any text is set, so they reflect the
                    // editable and the selection produced by the user's edit.
                    setTextBasedOnMasking(getLengthRemoved(s), lengthAdded, formatPosition)
                }
            }
            mOldFormattedClearText = mFormattedClearText
        }
    }

    /**
     * How much longer the shown text is than the clear input, i.e. the formatting or mask
     * characters present in it.
     */
    private fun getLengthRemoved(s: Editable) = s.length - userInput.length

    private fun formatClearTextBasedOnType() {
        mFormattedClearText = when {
            isCurrency -> {
                currencyFormat(userInput)
            }
            isPercent -> {
                percentFormat(userInput)
            }
            else -> {
                fixedFormat(userInput)
            }
        }
    }

    private fun setTextBasedOnMasking(
        lengthRemoved: Int,
        lengthAdded: Int,
        formatPosition: Int
    ) {
        when (mMaskType) {
            IDSInputMaskType.delayed -> {
                setTextMaskedWithDelay(formatPosition)
            }
            IDSInputMaskType.immediate -> {
                mFormattedClearText = maskInput(mFormattedClearText)
                setTextFormattedNoMasking(lengthRemoved, lengthAdded)
            }
            IDSInputMaskType.none -> {
                setTextFormattedNoMasking(lengthRemoved, lengthAdded)
            }
        }

    }

    private fun setTextMaskedWithDelay(formatPosition: Int) {
        val maskedText = maskInput(mFormattedClearText)
        // Compared with the text still shown, before it is replaced; only growth moves the cursor
        // forward because of the max(0, ...).
        val lengthAdded = mFormattedClearText.length - mEditText.length()
        setTextNextToLastCharacterFirst(maskedText)
        mEditText.setSelection(min(formatPosition + max(0, lengthAdded), mFormattedClearText.length))
        // Delayed masking: the unmasked text is shown now and the masked version is applied
        // MASK_DELAY_MILLIS later by delayedMaskText.
        mHandler.postDelayed(delayedMaskText, MASK_DELAY_MILLIS.toLong())
    }

    private fun setTextNextToLastCharacterFirst(maskedFormattedInput: CharSequence) {
        val latestUnMaskInput = unmaskLatestInput(maskedFormattedInput, mAdded, mPostStart)
        // With no previous text the whole formatted value is shown unmasked; otherwise only the
        // freshly added characters are unmasked within the masked text.
        val setTextForzeTest = if(mBeforeText.isEmpty()) mFormattedClearText else latestUnMaskInput
        // A spliced result longer than the masked text means the splice did not line up, so the
        // fully masked text is shown instead.
        if(latestUnMaskInput.length <= maskedFormattedInput.length) {
            mEditText.setText(setTextForzeTest)
        } else {
            mEditText.setText(maskedFormattedInput)
        }
    }

    private fun setTextFormattedNoMasking(lengthRemoved: Int, lengthAdded: Int) {
        // Computed from the selection before setText, since setText moves the cursor.
        val newCursorPosition = mEditText.selectionStart - lengthRemoved + lengthAdded
        mEditText.setText(mFormattedClearText)
        var maxSelectionPosition = mFormattedClearText.length
        if (isPercent) {
            // Keeps the cursor before the trailing "%" that percentFormat appends.
            maxSelectionPosition = max(0, maxSelectionPosition - 1)
        }

        // The position is clamped to 0..maxSelectionPosition, so the cursor never passes the end
        // of the text or the "%".
        mEditText.setSelection(min(max(newCursorPosition, 0), maxSelectionPosition))
    }

    fun unformatInput(input: CharSequence): CharSequence {
        val clearInput = StringBuilder()
        removeFormattingAfterPrefix(input, clearInput)
        return clearInput
    }

    private fun removeFormattingAfterPrefix(input: CharSequence, clearInput: StringBuilder) {
        var clean = 0
        while (clean < input.length) {
            val character = input[clean++]
            if (!this.isFormattingCharacter(character)) {
                appendBasedOnPhone(clearInput, character)
            }
        }
    }

    private fun appendBasedOnPhone(clearInput: StringBuilder, character: Char) {
        when {
            // Phone input keeps only digits and mask dots; other input types keep every
            // non-formatting character.
            isPhone && (character.isDigit() || this.isDotCharacter(character)) -> {
                clearInput.append(character)
            }
            !isPhone -> {
                clearInput.append(character)
            }
        }

    }

    private fun maskInput(formattedInput: CharSequence) : CharSequence {
        val formattedText = StringBuilder()
        when {
            isPercent -> {
                maskPercentText(formattedInput, formattedText)
            }
            else -> {
                maskTextNormally(formattedInput, formattedText)
            }
        }
        return formattedText
    }

    private fun maskPercentText(formattedInput: CharSequence, formattedText: StringBuilder) {
        for (maskCounter in formattedInput.indices) {
            when {
                // Percent masking does not use mMaskText; every non-formatting character becomes
                // the mask dot.
                !isFormattingCharacter(formattedInput[maskCounter]) -> {
                    formattedText.append(mMaskDot)
                }
                else -> {
                    formattedText.append(formattedInput[maskCounter])
                }
            }
        }
    }

    private fun maskTextNormally(formattedInput: CharSequence, formattedText: StringBuilder) {
        for (maskCounter in formattedInput.indices) {
            when {
                // mMaskText is indexed by the position in formattedInput, so the formatted text
                // must be no longer than the mask text, or this throws.
                isDotCharacter(mMaskText[maskCounter]) -> {
                    formattedText.append(mMaskDot)
                }
                isFormatPosition(maskCounter) -> {
                    formattedText.append(mMaskText[maskCounter])
                }
                else -> {
                    formattedText.append(formattedInput[maskCounter])
                }
            }
        }
    }

    private fun unmaskLatestInput(formattedInput: CharSequence, clearInput: CharSequence, clearStart: Int): CharSequence {
        // Text longer than the mask cannot be aligned with it, so it is returned unchanged.
        if(formattedInput.length > mMaskText.length) return formattedInput
        val newTextWithFormattingChars = StringBuilder(formattedInput)
        val replaceRangeUntil = clearStart + clearInput.length
        // The span of the inserted characters is swapped for the raw inserted text, e.g. masked
        // "••5" with "5" at position 2 becomes "••5" shown with the real digit.
        newTextWithFormattingChars.delete(clearStart, replaceRangeUntil)
        newTextWithFormattingChars.insert(clearStart, clearInput)
        return newTextWithFormattingChars
    }

    private fun fixedFormat(cleanInput: CharSequence): CharSequence {
        val formattedText = StringBuilder()
        if (cleanInput.isNotEmpty()) {
            formatByCharacter(cleanInput, formattedText)
        }
        return formattedText
    }

    private fun formatByCharacter(cleanInput: CharSequence, formattedText: StringBuilder) {
        var cleanIndex = 0
        // Walks the format pattern: fixed characters are copied as they are, placeholders take the
        // next clear character, and output stops at the first placeholder with no input left.
        for (textIndex in mFormatText!!.indices) {
            when {
                isFormatPosition(textIndex) -> {
                    formattedText.append(mFormatText[textIndex])
                }
                !isFormattingCharacter(mFormatText!![textIndex]) -> {
                    cleanIndex = appendToFormattedText(cleanInput, formattedText, cleanIndex)
                    // -1 marks exhausted input, so fixed characters after the last typed one are
                    // not appended.
                    if (cleanIndex == -1) {
                        return
                    }
                }
            }
        }
    }

    private fun appendToFormattedText(
        cleanInput: CharSequence,
        formattedText: StringBuilder,
        cleanIndex: Int
    ): Int {
        return if (cleanIndex < cleanInput.length) {
            formattedText.append(cleanInput[cleanIndex])
            cleanIndex + 1
        } else {
            -1
        }
    }

    private fun percentFormat(clearInput: CharSequence) : CharSequence {
        return StringBuilder().apply {
                if (clearInput.isNotEmpty()) {
                    // At most three clear characters are kept before "%", e.g. "12345" becomes
                    // "123%".
                    append(clearInput.subSequence(0, min(clearInput.length, 3)))
                        .append("%")
                }
            }
    }

    private fun clearTextUpdate(
        oldClearText: CharSequence,
        formatted: CharSequence,
        start: Int,
        length: Int,
        replaceClear: CharSequence
    ): CharSequence {
        val clearTextLength: Int
        // subSequence copies the whole range and is only read from afterwards.
        val clearTextOutput = oldClearText.subSequence(0, oldClearText.length)
        clearTextLength = findOldClearTextLengthOfEdit(mBeforeText, start, length)
        val clearTextStart = findOldClearTextStart(oldClearText, formatted, start)
        val clearTextDeleted =
            deleteOldTextFirst(clearTextOutput, clearTextLength, clearTextStart)

        return replaceNewText(replaceClear, clearTextDeleted, clearTextStart)
    }

    private fun findOldClearTextLengthOfEdit(
        formatted: CharSequence,
        start: Int,
        length: Int
    ): Int {
        return when {
            // For currency and percent the replaced length is taken as is, without discounting
            // formatting characters in the replaced span.
            isCurrency || isPercent -> {
                length
            }
            else -> {
                // Formatting characters inside the replaced span have no counterpart in the clear
                // text, so they are removed from the delete length.
                length - numberFormatCharsInSubsequence(formatted, start, start + length)
            }
        }
    }

    private fun replaceNewText(
        replaceClear: CharSequence,
        output: CharSequence,
        clearStart: Int
    ): CharSequence {
        return when {
            replaceClear.isNotEmpty() -> {
                StringBuilder(output).insert(clearStart, replaceClear)
            }
            else -> {
                output
            }
        }
    }

    private fun deleteOldTextFirst(
        output: CharSequence,
        clearLength: Int,
        clearStart: Int
    ): CharSequence {
        return when {
            // Deletion is skipped when the start is past the end of the clear text, e.g. when only
            // trailing formatting characters were removed.
            clearLength >= 0 && clearStart < output.length -> {
                val clearStop = clearStart + clearLength
                StringBuilder(output).delete(clearStart, clearStop)
            }
            else -> {
                output
            }
        }
    }

    private fun findOldClearTextStart(
        oldClearText: CharSequence,
        formatted: CharSequence,
        start: Int
    ): Int {
        // A formatted offset turned into a clear offset by subtracting preceding formatting
        // characters, e.g. offset 5 in "(12) 3" with "(" , ")" and " " formatting gives 5 - 3 = 2;
        // clamped to the clear length.
        return min(
            start - numberFormatCharsInSubsequence(
                formatted,
                0,
                start
            ),
            oldClearText.length
        )
    }

    private fun numberFormatCharsInSubsequence(
        sequence: CharSequence,
        startIndex: Int,
        endIndex: Int
    ): Int {
        var count = 0
        for (i in startIndex until endIndex) {
            // Indices past the end are ignored, so a range running beyond the text counts only
            // what exists.
            if (i >= sequence!!.length) {
                return count
            }
            if (isFormattingCharacter(sequence[i])) {
                count += 1
            }
        }
        return count
    }

    private fun isDotCharacter(character: Char) = character == mMaskDot

    private fun isFormattingCharacter(character: Char): Boolean {
        for (formattingCharacterElement in mFormattingCharacters!!) {
            if (formattingCharacterElement == character)
                return true
        }

        return false
    }

    private fun isFormatPosition(column: Int) =
        mFormatText!![column] != mNonFormatChar


    private fun currencyFormat(cleanText: CharSequence): CharSequence {
        val decimalIndex = getDecimalIndex(cleanText)
        return when {
            decimalIndex == -1 -> {
                getNoDecimalsFormattedCleanText(cleanText)
            }
            else -> {
                getDecimalFormattedCleanText(cleanText, decimalIndex)
            }
        }
    }

    private fun getDecimalFormattedCleanText(
        cleanText: CharSequence,
        decimalIndex: Int
    ): CharSequence {
        return try {
            // Digits after the last '.', e.g. "12.345" gives 6 - 2 - 1 = 3.
            val numberOfDecimals = cleanText.length - decimalIndex - 1
            val mantissaTrimmedCleanText =
                removeExtraMantissaNumbers(
                    cleanText,
                    numberOfDecimals
                )
            tryFormattingDouble(mantissaTrimmedCleanText, numberOfDecimals)
        } catch (e: Exception) {
            cleanText
        }
    }

    private fun tryFormattingDouble(
        cleanText: CharSequence,
        numberOfDecimals: Int
    ): CharSequence {
        val parsed = cleanText.toString().toDouble()

        return when (numberOfDecimals) {
            0 -> {
                formatNoDecimal(parsed)
            }
            else -> {
                formatWithDecimal(numberOfDecimals,
                    parsed
                )
            }
        }
    }

    private fun formatWithDecimal(
        numberOfDecimals: Int,
        parsed: Double
    ): CharSequence {
        mNumberFormatter.maximumFractionDigits =
            min(2, numberOfDecimals)
        mNumberFormatter.minimumFractionDigits =
            min(2, numberOfDecimals)
        return mNumberFormatter.format(parsed)
    }

    private fun formatNoDecimal(parsed: Double): CharSequence {
        mNumberFormatter.maximumFractionDigits = 0
        // A trailing "." is appended so a just-typed decimal point survives reformatting, e.g.
        // "12." shows "$12." in a dollar locale.
        return mNumberFormatter.format(parsed) + "."
    }

    private fun removeExtraMantissaNumbers(
        cleanText: CharSequence,
        numberOfDecimals: Int
    ): CharSequence {
        return when {
            numberOfDecimals > 2 -> {
                // Only one trailing digit is dropped, which covers a single keystroke past two
                // decimals, e.g. "1.234" becomes "1.23".
                cleanText.subSequence(0, cleanText.length - 1)
            }
            else -> {
                cleanText
            }
        }
    }

    private fun getNoDecimalsFormattedCleanText(cleanText: CharSequence): CharSequence {
        return try {
            val parsed = cleanText.toString().toDouble()
            mNumberFormatter.maximumFractionDigits = 0
            mNumberFormatter.format(parsed)
        } catch (e: Exception) {
            cleanText
        }
    }

    /**
     * The last '.' wins when several are present.
     */
    private fun getDecimalIndex(cleanText: CharSequence?): Int {
        var decimalIndex = -1
        for (cleanCounter in cleanText!!.indices) {
            if (cleanText[cleanCounter] == '.') {
                decimalIndex = cleanCounter
            }
        }
        return decimalIndex
    }

    fun dispose() {
        mHandler.removeCallbacks(delayedMaskText)
        mFormattedClearText  = ""
        userInput = ""
        mOldFormattedClearText = ""
        mAdded = ""
        mBeforeText = ""
        mFormatText = ""
        mFormattingCharacters = ""
        mMaskText = ""
    }
}

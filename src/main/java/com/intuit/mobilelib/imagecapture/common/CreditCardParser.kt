package com.intuit.mobilelib.imagecapture.common

import com.intuit.mobilelib.imagecapture.common.ocr.CardHolderName
import com.intuit.mobilelib.imagecapture.common.ocr.ExpiredDate
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import java.util.Locale

/**
 * Reads the parts of a payment card from single lines of recognised text: the card number
 * (13 to 19 digits, in groups or not, passing the Luhn check), the expiry date (MM/YY or
 * MM/YYYY) and the card holder's name (two or three words, recognised through the configured
 * name hints or the lists of common first and last names).
 */
class CreditCardParser(
    private val commonNames: HashMap<Constants.CommonNames, HashMap<String, Boolean>>,
    private val imageCaptureConfig: ImageCaptureConfig
) {

    /** The card number on the line, digits only, or null. */
    fun extractNumber(line: String): String? {
        for (match in NUMBER.findAll(line)) {
            val digits = match.value.filter { it.isDigit() }
            if (digits.length in 13..19 && passesLuhn(digits)) {
                return digits
            }
        }
        return null
    }

    /** The expiry date on the line, or null; a two-digit year is taken as 20YY. */
    fun extractCardExpiredDate(line: String): ExpiredDate? {
        val match = EXPIRY.find(line) ?: return null
        val month = match.groupValues[1]
        val yearText = match.groupValues[2]
        val year = if (yearText.length == 2) "20$yearText" else yearText
        return ExpiredDate(year, month, match.value)
    }

    /**
     * The card holder on the line, or null. A line is a name when it is two or three words of
     * letters and either holds one of the configured name hints or starts with a common first
     * name or ends with a common last name.
     */
    fun extractCardHolderName(line: String): CardHolderName? {
        val words = line.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.size !in 2..3 || words.any { !NAME_WORD.matches(it) }) {
            return null
        }
        val upper = words.map { it.uppercase(Locale.US) }
        val hinted = imageCaptureConfig.creditCardHolderNameHints.orEmpty().any { hint ->
            hint.isNotBlank() && upper.joinToString(" ").contains(hint.trim().uppercase(Locale.US))
        }
        val firstNames = commonNames[Constants.CommonNames.FIRST_NAMES].orEmpty()
        val lastNames = commonNames[Constants.CommonNames.LAST_NAMES].orEmpty()
        val known = isListed(firstNames, upper.first()) || isListed(lastNames, upper.last())
        if (!hinted && !known) {
            return null
        }
        return CardHolderName(lastName = upper.last(), firstName = upper.first())
    }

    private fun isListed(names: Map<String, Boolean>, word: String): Boolean =
        names.keys.any { it.equals(word, ignoreCase = true) }

    private fun passesLuhn(digits: String): Boolean {
        var sum = 0
        var double = false
        for (i in digits.indices.reversed()) {
            var d = digits[i] - '0'
            if (double) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
            double = !double
        }
        return sum % 10 == 0
    }

    private companion object {
        val NUMBER = Regex("\\d[\\d -]{11,22}\\d")
        val EXPIRY = Regex("\\b(0[1-9]|1[0-2])\\s*/\\s*(\\d{4}|\\d{2})\\b")
        val NAME_WORD = Regex("[A-Za-z][A-Za-z.'-]*")
    }
}

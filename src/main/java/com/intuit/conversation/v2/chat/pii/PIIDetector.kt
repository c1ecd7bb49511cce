/*
 * Classifies text by trying four regex patterns in a fixed order and returning the type of the
 * first one that matches, or NONE if none does. Only the card-number pattern is followed by a Luhn
 * checksum on the matched digits. If that checksum fails, scanning moves on to the next pattern.
 * Because order decides the result, text that fits more than one pattern reports the earliest; a
 * nine-digit number that fits the SSN pattern is reported as SSN rather than bank account.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.chat.pii.data.PIIEntity
import com.intuit.conversation.v2.chat.pii.data.PIIType
import java.util.regex.Pattern

class PIIDetector {

    fun getPiiEntityList(): List<PIIEntity> = piiEntityList

    /**
     * The order of this list sets which type wins when several patterns match.
     */
    private val piiEntityList = listOf(
        PIIEntity(
            name = PIIType.CREDIT_CARD,
            pattern = "\\b(?:\\d[_\\- ]*){13,16}\\b",
            applyLuhn = true
        ),
        PIIEntity(
            name = PIIType.SSN,
            pattern = "\\b((?!(000|666))[0-8][0-9]{2})([_\\- ]){0,3}((?!00)[0-9]{2})([_\\- ]){0,3}((?!0000)[0-9]{4})\\b",
            applyLuhn = false
        ),
        PIIEntity(
            name = PIIType.EIN,
            pattern = "\\b[0-9]{3}([_\\- ]){1,3}[0-9]{2}([_\\- ]){1,3}[0-9]{4}\\b",
            applyLuhn = false
        ),
        PIIEntity(
            name = PIIType.BANK_ACCOUNT,
            pattern = "\\b[0-9]{7,17}\\b",
            applyLuhn = false
        )
    )

    fun containsPII(text: String): PIIType {
        piiEntityList.forEach { piiEntity ->
            val pattern = Pattern.compile(piiEntity.pattern)
            val matcher = pattern.matcher(text)
            // Only the first match of each pattern is checked. A later card-like group in the same
            // text is not tested if the first one fails Luhn.
            if (matcher.find()) {
                if (!piiEntity.applyLuhn) {
                    return piiEntity.name
                }
                if (piiEntity.applyLuhn && luhnCheck(matcher.group(0))) {
                    return piiEntity.name
                }
            }
        }
        return PIIType.NONE
    }

    /**
     * Strips separators so the checksum sees only digits; for example, "4111-1111" becomes
     * "41111111".
     */
    private fun pickDigits(input: String): String {
        val digitsBuilder = StringBuilder()
        input.forEach { char ->
            if (char.isDigit()) {
                digitsBuilder.append(char)
            }
        }
        return digitsBuilder.toString()
    }

    /**
     * Starting from the rightmost digit, every other digit is added as is, and the digits between
     * them are doubled before being added. For "79927398713", the kept digits sum to 42 and the
     * doubled ones to 28, giving 70, which is valid.
     */
    private fun luhnCheck(input: String): Boolean {
        val digits = pickDigits(input)
        var sum = 0
        for (i in digits.length - 1 downTo 0 step 2) {
            sum += digits[i] - '0'
        }
        for (i in digits.length - 2 downTo 0 step 2) {
            var number = digits[i] - '0'
            when {
                (2 * number) > 9 -> number = (2 * number) - 9
                else -> number *= 2
            }
            sum += number
        }
        // If the output is a multiple of 10 then the value is valid
        return (sum % 10) == 0
    }
}

fun String.getPiiType(detector: PIIDetector): PIIType = detector.containsPII(this)

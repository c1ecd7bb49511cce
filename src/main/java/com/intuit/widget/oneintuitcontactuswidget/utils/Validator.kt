package com.intuit.widget.oneintuitcontactuswidget.utils

import android.util.Patterns
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Checks and formats what the user types into the contact forms.
 */
object Validator {

    private const val MAX_NAME_LENGTH = 40

    fun validateEmailAddress(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun validateFirstName(firstName: String): Boolean = isValidName(firstName)

    fun validateLastName(lastName: String): Boolean = isValidName(lastName)

    /**
     * A number is valid when libphonenumber accepts it for the device's region (numbers with a
     * "+" country code are checked for their own region).
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.isBlank()) return false
        val util = PhoneNumberUtil.getInstance()
        return try {
            util.isValidNumber(util.parse(phoneNumber, defaultRegion()))
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * Formats the number in the given format, reading it against region when it has no country
     * code; a number that cannot be parsed is returned as it was given.
     */
    fun formatPhoneNumber(
        phoneNumber: String,
        format: PhoneNumberUtil.PhoneNumberFormat,
        region: String?
    ): String {
        val util = PhoneNumberUtil.getInstance()
        return try {
            util.format(util.parse(phoneNumber, region?.takeIf { it.isNotEmpty() } ?: defaultRegion()), format)
        } catch (e: NumberParseException) {
            phoneNumber
        }
    }

    private fun isValidName(name: String): Boolean =
        name.isNotBlank() && name.length <= MAX_NAME_LENGTH

    private fun defaultRegion(): String =
        Locale.getDefault().country.takeIf { it.isNotEmpty() } ?: "US"
}

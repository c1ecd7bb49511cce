/*
 * Holds the string constants shared by the secure-send screens. These are field keys for each kind
 * of sensitive input, error messages shown when a value fails validation, and argument keys for
 * passing the PII type, source and previous message. Callers match on these exact strings, so
 * changing a value changes the key that every reader and writer must agree on.
 */
package com.intuit.triton.securesend.utils

object SecureSendConstants {
    const val SSN  = "ssn"
    const val EIN  = "ein"
    const val CREDIT_CARD_NUMBER = "credit_card_number"
    const val PHONE_NUMBER = "phone_number"
    const val BANK_ACCOUNT_NUMBER = "bank_account_number"
    const val BANK_ACCOUNT_TYPE = "bank_account_type"
    const val BANK_ACCOUNT_HOLDER_TYPE = "bank_account_holder_name"
    const val CARD_HOLDER_NAME = "card_holder_name"
    const val CVC = "cvc"
    const val EXPIRY = "expiry"
    const val SSN_ERROR = "Invalid SSN"
    const val EIN_ERROR = "Invalid EIN"
    const val CARD_NUMBER_ERROR = "Invalid credit card number"
    const val PHONE_NUMBER_ERROR = "Invalid phone number"
    const val BANK_ACCOUNT_NUMBER_ERROR = "Invalid account number"
    const val ROUTING_NUMBER_ERROR = "Invalid routing number"
    const val BANK_OWNER_NAME_ERROR = "Enter account owner’s full name"
    const val CARDHOLDER_ERROR = "Enter cardholder’s full name"
    const val EXPIRATION_ERROR = "Invalid card expiration"
    const val SECURITY_NUMBER_ERROR = "Invalid security number"
    const val EMPTY = ""
    /**
     * PII_TYPE and PIITYPE are separate keys with different strings, so a value stored under one
     * is not found under the other.
     */
    const val PII_TYPE = "PII_TYPE"
    const val INITIAL_SOURCE = "INITIAL_SOURCE"
    const val PREVIOUS_MESSAGE = "PREVIOUS_MESSAGE"
    const val SOURCE = "source"
    const val PIITYPE = "piiType"
    const val BANK_CODE = "bank_code"
    const val NINO_ERROR = "Enter your assigned NINO"
    const val VAT_ERROR = "Enter your assigned VAT number"
    const val UTR_ERROR = "Enter your 10-digit UTR"
    const val TFN_ERROR = "Enter your 8 or 9 digit TFN"
    const val SIN_ERROR = "Enter your 9-digit SIN"
    const val OTHER_TYPE_ERROR = "Enter type"
    const val OTHER_VALUE_ERROR = "Enter value"
    const val PII_DATA_NOT_FOUND_ERROR = "PiiType or PiiData not found, Failed to retry secureSendMessage API"
}

/*
 * Lists the kinds of sensitive data. Each kind carries a display label, a short type name, an info
 * key and two string resource ids for request and submitted text. Lookups resolve a constant from
 * either its label or its info key.
 */
package com.intuit.triton.securesend

import com.intuit.triton.R

enum class PiiType(val value: String, val type: String, val info: String, val requestString: Int, val submittedString: Int) {
    SSN("Social Security Number(SSN)", "ssn", "ssn", R.string.request_text_ssn, R.string.submitted_text_ssn),
    EIN("Employer Identification Number(EIN)", "ein", "ein", R.string.request_text_ein, R.string.submitted_text_ein),
    BANK_ACCOUNT("Bank Account", "Bank account", "bank_account", R.string.request_text_bank_account, R.string.submitted_text_bank_account),
    CREDIT_CARD("Credit Card", "Credit card", "credit_card",R.string.request_text_credit_card, R.string.submitted_text_credit_card),
    SIN("Social Insurance Number (SIN)", "sin", "sin",R.string.request_text_sin, R.string.submitted_text_sin),
    VAT("VAT Number (VAT)", "vat", "vrn",R.string.request_text_vat, R.string.submitted_text_vat),
    UTR("Unique Tax Reference Number (UTR)", "utr", "utrn",R.string.request_text_utr, R.string.submitted_text_utr),
    NINO("National Insurance Number (NINO)", "nino", "nin",R.string.request_text_nino, R.string.submitted_text_nino),
    TFN("Tax Filing Number (TFN)", "tfn", "tfn",R.string.request_text_tfn, R.string.submitted_text_tfn);

    companion object {
        // Method to retrieve enum constant based on value
        fun getEnumFromString(value: String): PiiType? {
            // The match on the display label is exact and case-sensitive: "Bank Account" gives
            // BANK_ACCOUNT, and no match returns null.
            return values().find { it.value == value }
        }

        fun getEnumFromInfo(value: String): PiiType? {
            // The info key can differ from the type name, so "vrn" gives VAT while "vat" gives
            // null here.
            return values().find { it.info == value }
        }
    }
}

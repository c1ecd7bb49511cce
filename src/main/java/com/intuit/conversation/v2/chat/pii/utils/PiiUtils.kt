/*
 * Small extension helpers for PII entry: character and digit filtering, a margin setter for image
 * views, and mappings between the local PIIType, the RPC enum and analytics labels. Both enum
 * mappings send any unlisted value to a bank account type, so they are not exact inverses.
 */
package com.intuit.conversation.v2.chat.pii.utils

import android.widget.ImageView
import android.widget.RelativeLayout
import com.intuit.conversation.v2.chat.pii.data.PIIType
import java.util.regex.Pattern

/**
 * True only for ASCII letters or a space, so digits and accented letters fail; a new Pattern is
 * compiled on each call.
 */
fun Char.isValidLetter() =
    Pattern
        .compile("^[a-zA-Z ]+$")
        .matcher(this.toString())
        .matches()

/**
 * Drops every non-digit, so "12-34 5" becomes "12345"; text with no digits gives "".
 */
fun String.getNumbersOnly(): String = replace(Regex("[^\\d]"), "")

fun ImageView.updateMargin(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
) {
    (layoutParams as RelativeLayout.LayoutParams).apply {
        this.setMargins(left, top, right, bottom)
        // Assigning the params back to the view makes it request a new layout, so the new margins
        // take effect.
        layoutParams = this
    }
}

fun PIIType.getProtoPiiType(): com.intuit.rpc.PIIType =
    when (this) {
        PIIType.EIN -> com.intuit.rpc.PIIType.EIN
        PIIType.SSN -> com.intuit.rpc.PIIType.SSN
        PIIType.CREDIT_CARD -> com.intuit.rpc.PIIType.CC_TOKEN
        else -> com.intuit.rpc.PIIType.BA_TOKEN
    }

fun com.intuit.rpc.PIIType.getPiiType(): PIIType =
    when (this) {
        com.intuit.rpc.PIIType.EIN -> PIIType.EIN
        com.intuit.rpc.PIIType.SSN -> PIIType.SSN
        com.intuit.rpc.PIIType.CC_TOKEN -> PIIType.CREDIT_CARD
        else -> PIIType.BANK_ACCOUNT
    }

fun PIIType.getAnalyticStringValue(): String =
    when (this) {
        PIIType.EIN -> "pii_ein"
        PIIType.SSN -> "pii_ssn"
        PIIType.CREDIT_CARD -> "pii_credit_card"
        PIIType.BANK_ACCOUNT -> "pii_bank_account"
        else -> ""
    }

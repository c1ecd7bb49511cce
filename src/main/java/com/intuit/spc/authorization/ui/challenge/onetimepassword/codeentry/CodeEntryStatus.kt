/*
 * Entry stages held in the model's codeEntryStatus LiveData.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry

internal enum class CodeEntryStatus {
    BLANK,
    TYPING,
    VERIFYING,
    COMPLETE,
    FAILED
}

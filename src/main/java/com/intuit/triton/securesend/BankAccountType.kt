/*
 * Maps each bank account type to its display label and resolves a label back to its constant.
 */
package com.intuit.triton.securesend

enum class BankAccountType(val value: String) {
    PERSONAL_SAVINGS("Personal Savings"),
    PERSONAL_CHECKING("Personal Checking"),
    BUSINESS_SAVINGS("Business Savings"),
    BUSINESS_CHECKING("Business Checking");

    companion object {
        /**
         * A null or unmatched label yields null.
         */
        fun getEnumFromString(value: String?): BankAccountType? {
            return values().find { it.value == value }
        }
    }
}

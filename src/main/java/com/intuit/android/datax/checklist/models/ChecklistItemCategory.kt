/*
 * Lists the checklist categories, each with the label used as a category node's title; declaration
 * order is also the order in which categories are sorted.
 */
package com.intuit.android.datax.checklist.models

enum class ChecklistItemCategory(val description: String) {
    PROOF_OF_IDENTITY("Proof of identity"),
    LAST_YEARS_RETURN("Last year\u2019s return"),
    WAGES_AND_SALARIES("Wages and salaries"),
    SELF_EMPLOYMENT("Self-employment"),
    UNEMPLOYMENT("Unemployment"),
    INVESTMENTS_AND_SAVINGS("Investments and savings"),
    RETIREMENT_INCOME("Retirement income"),
    SOCIAL_SECURITY_INCOME("Social security income"),
    RENTAL_PROPERTY_INCOME("Rental property income"),
    S_CORPS_PARTNERSHIPS_AND_TRUSTS("S-corps, partnerships, and trusts"),
    STATE_AND_LOCAL_TAX_REFUND("State and local tax refund"),
    FARM_INCOME("Farm income and farm rental"),
    OTHER_INCOME("Other income"),
    YOUR_HOME("Your home"),
    EDUCATION("Education"),
    MEDICAL("Medical"),
    GAMBLING_WINNINGS("Gambling winnings"),
    OTHER("Other docs");

    companion object {
        /**
         * Returns the ordinal, so moving an entry changes where its category appears among the
         * grouped checklist items.
         */
        internal fun ChecklistItemCategory.getCategoryOrder(): Int = this.ordinal
    }
}

package com.intuit.android.datax.checklist.network.model

/**
* Tax return types with their api values
*/
enum class ReturnType(val value: String) {
    /**
     * The value is the string sent to the api, not the enum name.
     */
    US_IND("us-ind"),
    US_IND_FS("us-ind-fs"),
    CA_IND("ca-ind-taxpayer"),
    CA_IND_SPOUSE("ca-ind-spouse")
}

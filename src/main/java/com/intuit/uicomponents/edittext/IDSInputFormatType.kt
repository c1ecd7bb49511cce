package com.intuit.uicomponents.edittext

/**
 * Constant names double as the string keys read by getType, so renaming a constant changes which
 * input strings are recognised.
 */
enum class IDSInputFormatType{
    none,       // field has no formatting, this is the default format
    ssn,        // social security number
    sin,        // social insurance number
    phone,      // phone number
    dateLittleEndian,   // day, month, year order
    dateMiddleEndian,   // month, day, year order
    dateBigEndian,      // year, month, day order
    timeAM,             // time before noon
    timePM,             // time after noon
    paymentCard,        // payment card number
    paymentCardLastFourVisible,         // payment card number with only the last 4 digits visible
    currency,           // currency amount
    percent,            // percentage
    password,           // masked password
    custom,             // custom format - no pre-built field format, it will be manually created
    vat,                // vat format - value added tax
    nino;               // national insurance number

    companion object {
        /**
         * Matching is exact and case-sensitive against the enum names, so "SSN" or "" falls
         * through to none. There is no case for "none" itself, but any unknown string lands there
         * anyway.
         */
        fun getType(typeString: String): IDSInputFormatType {
            return when (typeString) {
                ssn.toString() -> ssn
                sin.toString() -> sin
                phone.toString() -> phone
                dateMiddleEndian.toString() -> dateMiddleEndian
                dateLittleEndian.toString() -> dateLittleEndian
                dateBigEndian.toString() -> dateBigEndian
                timeAM.toString() -> timeAM
                timePM.toString() -> timePM
                paymentCard.toString() -> paymentCard
                paymentCardLastFourVisible.toString() -> paymentCardLastFourVisible
                currency.toString() -> currency
                percent.toString() -> percent
                password.toString() -> password
                custom.toString() -> custom
                vat.toString() -> vat
                nino.toString() -> nino
                else -> none
            }
        }
    }
}

/*
 * Gathers shared string keys, date patterns, length limits and error codes in a companion object,
 * so callers reach them through the interface name. Date patterns use java.text pattern letters,
 * where quoted text is printed literally. The error-code constants feed both the recoverable-code
 * array and the nested enum, so a new code has to be added to each place where it belongs.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

interface InternalConstants {
    companion object {
        const val query = "query"
        const val subject = "subject"
        const val workflowSessionId = "workflowSessionId"
        const val serverDateFormat = "yyyy-MM-dd"
        /**
         * The quoted 'Z' is a literal letter, not an offset field, so the zone comes from the
         * formatter rather than the string.
         */
        const val serverDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        /**
         * 24-hour time with a dot, so 14:05 formats as "14.05".
         */
        const val timeComparisonFormat = "HH.mm"
        const val displayDateFormat = "MMMM d, yyyy"
        const val displayDateTimeFormat = "EEEE, MMMM dd, yyyy 'at' h:mm a zz"
        const val displayDateTimeFormatForExistingAppointment = "MMM d' at' hh:mm a zz"
        const val newFormatForDisplayDateTimeExistingAppointment ="EEEE', 'MMM d' at' hh:mm a zz"
        /**
         * Opens with a literal dash; zz prints the short zone name after the time.
         */
        const val displayNextAvailableCloseHour = "'-' hh:mm a zz"
        const val displayNextAvailableOfficeHour = "'Next available: 'EEE hh:mm a "
        const val displayNextAvailableOfficeHourWithTimeZone = "'Next available: 'EEE hh:mm a zz"
        const val displayNextAvailableOpenOfficeHour = "hh:mm a"
        const val displayNextAvailableDay = "EEEE"
        const val errorTimeSlotNotAvailable = "This appointment is no longer available."
        const val USER_NAME_MAX_LENGTH = 40
        const val USER_QUESTION_MAX_LENGTH = 170
        const val TERMS_OF_SERVICE_LINK_LENGTH = 16
        const val TERMS_OF_SERVICE_LINK_START_INDEX = 32
        const val RIGHTS_OF_CUSTOMER_LINK_LENGTH = 5
        const val RIGHTS_OF_CUSTOMER_LINK_START_INDEX = 6
        const val termsOfService = "termsOfService"
        const val SpanishLocaleParam = "es-us"
        const val SpanishLanguageParam = "es"
        /**
         * An IANA zone id, so it switches to daylight time in summer despite the name.
         */
        const val timezonePST = "America/Los_Angeles"
        const val timezoneUTC = "UTC"
        private const val DEFAULT_CHANNEL_WAIT_TIME = 5
        /**
         * Built at compile time from the private constant above, giving "5 minutes".
         */
        const val DEFAULT_CHANNEL_WAIT_TIME_LABEL = "$DEFAULT_CHANNEL_WAIT_TIME minutes"
        const val defaultProductName = "Intuit"
        const val VOIP = "VOIP"

        //logging constants
        const val callBackChannelType = "callback"
        const val connection = "CONNECTION"
        const val channel = "channel"

        //CallBack calendar event
        const val calendarEventTitle = "Callback from your %s expert"

        //CFO error codes
        private const val cfoRecoverableCode = "CFO-10001"
        const val cfoErrorCodePhone = "CFO-10004"
        const val cfoErrorCodeEmail = "CFO-10005"
        const val cfoDateMustBeInFutureErrorCode = "CFO-10023"
        const val cfoTimeSlotFullErrorCode = "CFO-10024"
        const val cfoErrorCancelAppointment = "CFO-10021"

        const val launchContext = "widgetLaunchContext"

        //AP locale query parameters check
        const val languageSpanish = "languageSpanish"

        //Boolean Kinetic Constants
        const val recoverable = true
        const val nonrecoverable = false

        //Observability Event Names
        const val dataApiLoggingError = "CONTACT_US_DATA_API_ERROR"

        /**
         * Holds six codes; the private cfoRecoverableCode is reachable only through this array. An
         * array cannot be const, so this is a plain val.
         */
        val cfoRecoverableErrorCodes = arrayOf(
            cfoRecoverableCode,
            cfoDateMustBeInFutureErrorCode,
            cfoTimeSlotFullErrorCode,
            cfoErrorCodePhone,
            cfoErrorCodeEmail,
            cfoErrorCancelAppointment
        )
    }

    /**
     * Wraps four of the codes in code; the cancel-appointment code and cfoRecoverableCode have no
     * enum constant.
     */
    enum class CFOSpecialErrorCode(val code: String) {
        invalidPhoneNumber(cfoErrorCodePhone),
        invalidEmail(cfoErrorCodeEmail),
        dateMustBeInFuture(cfoDateMustBeInFutureErrorCode),
        timeSlotFull(cfoTimeSlotFullErrorCode)
    }
}

package com.intuit.smartdocs.helpers

/**
 * Date order of the upload-date filter fields, with the SimpleDateFormat pattern that parses them.
 */
enum class CalendarDateFormat(val type: String) {
    MM_DD_YYYY("MM/dd/yyyy"),
    DD_MM_YYYY("dd/MM/yyyy"),
}

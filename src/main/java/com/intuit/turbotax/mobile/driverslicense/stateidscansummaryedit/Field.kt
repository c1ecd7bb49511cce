/*
 * Identifies each editable field of a scanned ID, keying the edit view model's recorded changes,
 * validation and model writes.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

enum class Field {
    FIRST_NAME, MIDDLE_NAME, LAST_NAME, BIRTH_DATE, ADDRESS, STATE, CITY, ZIP_CODE;
}

/*
 * Three date header categories: TODAY, YESTERDAY and OTHERS for all remaining dates.
 */
package com.intuit.triton.model

enum class DateHeaders {
    TODAY,
    YESTERDAY,
    OTHERS
}

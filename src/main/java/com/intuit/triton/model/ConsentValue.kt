/*
 * Immutable record, visible only within its module, of customer name, date and vendor name
 * strings.
 */
package com.intuit.triton.model

internal data class ConsentValue(
    val customerName: String,
    val date: String,
    val vendorName: String
)

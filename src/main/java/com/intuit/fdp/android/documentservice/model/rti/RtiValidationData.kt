/*
 * Validation payload: a list of ids, plus an optional modify date and correlation id.
 */
package com.intuit.fdp.android.documentservice.model.rti

data class RtiValidationData(
    val idList: List<String> = emptyList(),
    val modifyDate: Long? = null,
    val correlationId: Long? = null,
)

/*
 * Pairs a validation type with an optional subtype and nullable payload data.
 */
package com.intuit.fdp.android.documentservice.model.rti

data class RtiValidation(
    val type: RtiValidationType,
    val subType: RtiValidationSubType? = null,
    val data: RtiValidationData?
)

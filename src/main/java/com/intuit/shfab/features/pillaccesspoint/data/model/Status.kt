/*
 * Outcome kinds that VariabilityOperationResult's factory methods set on each result.
 */
package com.intuit.shfab.features.pillaccesspoint.data.model

enum class Status {
    SUCCESS,
    NO_RESULT,
    ERROR,
    CANCALED
}

/*
 * Holds an active and an auxiliary assignment, each absent by default.
 */
package com.intuit.fullservice.data.network.models

data class ActiveAssignment(
    val active: Assignment? = null,
    val auxiliary: Assignment? = null
)

/*
 * Holds a nullable list of Expert entries, so null and empty stay distinct.
 */
package com.intuit.triton.model

data class Groups(
    val expert: List<Expert>?
)

package com.intuit.triton.model

/**
 * An expert of a channel's groups, known by the id of the expert's user.
 */
data class Expert(
    val id: String,
)

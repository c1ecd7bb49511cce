/*
 * Pairs a mutable message count with a jump-to-present display mode.
 */
package com.intuit.triton.fragments.binding.model

data class JumpToLatest(
    var numberOfMessage: Int,
    val mode: JumpToPresentMode
)

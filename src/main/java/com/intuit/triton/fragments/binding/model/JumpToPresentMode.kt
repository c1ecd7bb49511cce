/*
 * Lists the two modes that a JumpToLatest value can carry.
 */
package com.intuit.triton.fragments.binding.model

enum class JumpToPresentMode {
    MODE_JUMP_TO_PRESENT,
    MODE_NEW_MESSAGE
}

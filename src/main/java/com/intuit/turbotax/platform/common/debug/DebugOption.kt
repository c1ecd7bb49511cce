package com.intuit.turbotax.platform.common.debug

/**
 * Debugging aids that can be switched on from the developer options.
 */
enum class DebugOption {
    TtoFragment
}

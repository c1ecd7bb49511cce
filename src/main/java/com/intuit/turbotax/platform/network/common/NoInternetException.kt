/*
 * IOException signalling no connectivity; its message getter returns a fixed text.
 */
package com.intuit.turbotax.platform.network.common

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String?
        get() = "No internet available"
}

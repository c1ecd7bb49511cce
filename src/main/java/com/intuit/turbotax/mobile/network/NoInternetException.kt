/*
 * IOException subtype whose message is always the fixed text "No internet available".
 */
package com.intuit.turbotax.mobile.network

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String get() = "No internet available"
}

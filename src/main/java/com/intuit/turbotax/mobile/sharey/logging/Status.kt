/*
 * Operation outcome: Requested and Success are shared singletons, while each Failure instance
 * carries its own message.
 */
package com.intuit.turbotax.mobile.sharey.logging

sealed class Status(val name: String, open var message: String = "") {
    object Requested : Status("Requested")
    object Success : Status("Success")
    class Failure(override var message: String = "") : Status("Failure")
}

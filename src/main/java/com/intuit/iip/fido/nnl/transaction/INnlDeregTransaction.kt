/*
 * Contract for a suspending deregistration step that takes a message string and returns a string.
 */
package com.intuit.iip.fido.nnl.transaction

interface INnlDeregTransaction {
    /**
     * Deregisters this device.
     */
    suspend fun dereg(message: String): String
}

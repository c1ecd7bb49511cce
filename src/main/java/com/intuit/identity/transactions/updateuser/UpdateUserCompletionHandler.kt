/*
 * A single-method callback that takes a nullable exception. Because it is a fun interface, a
 * Kotlin lambda can implement it.
 */
package com.intuit.identity.transactions.updateuser

fun interface UpdateUserCompletionHandler {
    fun updateUserAsyncCompleted(exception: Exception?)
}

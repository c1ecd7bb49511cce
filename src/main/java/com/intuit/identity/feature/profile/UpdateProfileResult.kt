/*
 * Represents a profile update's outcome: either success, or a failure that carries its exception.
 */
package com.intuit.identity.feature.profile

sealed class UpdateProfileResult {

    object Success : UpdateProfileResult()

    data class Failure(val exception: Exception) : UpdateProfileResult()
}

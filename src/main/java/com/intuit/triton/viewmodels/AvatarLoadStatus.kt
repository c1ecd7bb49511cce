/*
 * Result of loading an avatar image URL; failure adds error text and a bot flag.
 */
package com.intuit.triton.viewmodels

sealed class AvatarLoadStatus {
    data class Success(val imageUrl: String): AvatarLoadStatus()
    data class Failure(val imageUrl: String, val error: String, val isBotImage: Boolean): AvatarLoadStatus()
}

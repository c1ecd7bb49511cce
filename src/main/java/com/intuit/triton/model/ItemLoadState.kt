/*
 * Models an item's load state: loading, or an error carrying a message id.
 */
package com.intuit.triton.model

sealed class ItemLoadState {
    object LOADING: ItemLoadState()
    data class ERROR(val messageId: String): ItemLoadState()
}

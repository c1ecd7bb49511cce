/*
 * Stores, reads and clears string content per screen identifier; reading may return null.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces

interface PlayerContentProvider {
    fun setPlayerContent(screenIdentifier: String, content: String)
    fun getPlayerContent(screenIdentifier: String): String?
    fun clearContent(screenIdentifier: String)
}

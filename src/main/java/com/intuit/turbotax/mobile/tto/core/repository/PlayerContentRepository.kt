package com.intuit.turbotax.mobile.tto.core.repository

import com.intuit.turbotax.mobile.tto.core.interfaces.PlayerContentProvider

/**
 * Content is keyed by screen identifier; one screen holds at most one string.
 */
open class PlayerContentRepository: PlayerContentProvider {
    /**
     * Plain map, so calls from more than one thread at a time are not guarded here.
     */
    private val playerContentByScreen: MutableMap<String, String> = mutableMapOf()

    /**
     * Gets player content if it was previously set, or null otherwise.
     */
    override fun getPlayerContent(screenIdentifier: String): String? {
        return playerContentByScreen[screenIdentifier]
    }

    /**
     * Sets player content to the specified value
     */
    override fun setPlayerContent(screenIdentifier: String, content: String) {
        // Replaces any earlier content stored for the same screen.
        playerContentByScreen[screenIdentifier] = content
    }

    /**
     * Clears player content from the map
     */
    override fun clearContent(screenIdentifier: String) {
        // Does nothing if the screen has no entry.
        playerContentByScreen.remove(screenIdentifier)
    }
}

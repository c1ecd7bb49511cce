package com.intuit.genosplayerassetsand.player.utils

/**
 * Defines supported asset background combinations.
 */
enum class JPCAssetBackground {
    /**
     * No background.
     */
    None,
    /**
     * Rounded pill style outline and rounded corners.
     */
    RoundedPill,
    /**
     * Light gray message style background with rounded corners.
     */
    LightGrayMessage,
    /**
     * Light gray message style background with wide end up and rounded corner down - for chain of two messages.
     */
    LightGrayMessageBottom,
    /**
     * Light gray message style background with wide corners up and down - for chain of two or more messages.
     */
    LightGrayMessageFlat,
    /**
     * Light gray message style background with wide corners up and down - for chain of three or more messages.
     */
    LightGrayMessageMiddle,
    /**
     * Light gray message style background with rounded corner up and wide corner down - for chain of two messages.
     */
    LightGrayMessageTop,
    /**
     * Accented message style background with rounded corners.
     */
    AccentMessage,
    /**
     * backgroundForAssetBackground uses an exhaustive when over these entries, so a new entry will
     * not compile until it gets a branch there.
     */
    ;
}

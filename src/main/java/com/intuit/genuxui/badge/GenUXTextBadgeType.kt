package com.intuit.genuxui.badge

/**
 * Enum class defining GenUXTextBadge types.
 */
public enum class GenUXTextBadgeType {

    /**
     * Informational Text Badge.
     */
    Information,

    /**
     * Positive Text Badge.
     */
    Positive,

    /**
     * Attention based Text Badge.
     */
    Attention,

    /**
     * Negative Text Badge.
     */
    Negative,

    /**
     * Neutral Text Badge.
     */
    Neutral,

    /**
     * New Text Badge.
     */
    New,

    /**
     * Beta Text Badge.
     */
    Beta
}

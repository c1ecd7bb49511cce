package com.intuit.genuxui.badge

/**
 * Enum class defining GenUXTextBadge Filled Schemes.
 */
public enum class GenUXTextBadgeFillType {
    /**
     * Stroke Filled variant of [GenUXTextBadge]
     */
    Stroke,

    /**
     * Normal Filled variant of [GenUXTextBadge]
     */
    Filled
}

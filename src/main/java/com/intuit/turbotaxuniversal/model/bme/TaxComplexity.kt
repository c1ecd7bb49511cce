package com.intuit.turbotaxuniversal.model.bme

/**
 * This class captures the user's predicted tax complexity level for the next
 * tax season.
 */
enum class TaxComplexity {
    /**
     * There is no numeric value here, so any persisted or compared form depends on the constant
     * name or position.
     */
    SIMPLE,

    COMPLEX,

    OTHER_CHANGES
}

package com.intuit.singlehelpinteractivepanel.model

/**
 * Enum representing card view states - Expanded and Collapsed
 */
enum class CardViewState {
    /**
     * Parcels store these by name, so renaming a constant breaks reading any parcel already
     * written.
     */
    EXPANDED, COLLAPSED
}

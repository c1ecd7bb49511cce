package com.intuit.android.cgDesignSystemsAndroid.components.table

/**
 * Sort states for table headers.
 */
enum class SortState {
    /**
     * When column has been sorted from largest values to smallest, such that the first row
     * is higher in Z-A, or highest to lowest.
     */
    ASCENDING,

    /**
     * When column has been sorted from lowest values to highest, such that the first row
     * is lower in the A-Z or ten to one set of digits.
     */
    DESCENDING;

    /**
     * If this is ascending, the the next state - descending - will be desired.
     */
    val shouldBeAscending: Boolean
        get() = when (this) {
            // ASCENDING returns false and DESCENDING returns true, so the flag names the direction
            // to switch to on the next click and toggles between the two states. A null state has
            // no value here, so callers must decide the first direction themselves.
            ASCENDING -> false
            DESCENDING -> true
        }

    companion object {
        /**
         * Get sort icon name for this [SortState].
         */
        fun SortState?.getIcon(): String {
            // A null receiver, meaning the column is not sorted yet, falls through to the neutral
            // "sort_alt" icon. The icon name strings must match the icon names exactly as written.
            when (this) {
                ASCENDING ->
                    return "sort_ascending"

                DESCENDING ->
                    return "sort_decending"

                else ->
                    return "sort_alt"
            }
        }
    }
}

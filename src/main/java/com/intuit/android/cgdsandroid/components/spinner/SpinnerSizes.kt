package com.intuit.android.cgdsandroid.components.spinner

/**
 * Parameter set for CgdsDeterminateSpinner
 */
enum class SpinnerSizes {
    /**
     * Any size other than Small is treated as Large by the size and stroke helpers.
     */
    Small,
    Large
}

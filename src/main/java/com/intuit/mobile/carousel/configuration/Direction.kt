package com.intuit.mobile.carousel.configuration

/**
 * Defines scroll direction.
 */
enum class Direction {
    /** Scroll left. */
    LEFT,

    /** Scroll right. */
    RIGHT,

    /** No scrolling. */
    NONE
}

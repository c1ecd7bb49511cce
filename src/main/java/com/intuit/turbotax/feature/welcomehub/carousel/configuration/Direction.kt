/*
 * Tells cardConfigAtIndexWithOffset which card to return: the previous one, the next one, or the
 * one at the same index.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.configuration

enum class Direction {
    LEFT,
    RIGHT,
    NONE
}

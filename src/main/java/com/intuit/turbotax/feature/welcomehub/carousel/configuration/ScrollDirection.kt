/*
 * Names the two vertical scroll directions, up and down.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.configuration

enum class ScrollDirection {
    UP,
    DOWN
}

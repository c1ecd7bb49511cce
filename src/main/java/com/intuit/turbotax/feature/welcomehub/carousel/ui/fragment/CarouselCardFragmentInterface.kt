/*
 * Gives carousel card fragments a setVisible hook whose default does nothing.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment

interface CarouselCardFragmentInterface {
    fun setVisible() {}
}

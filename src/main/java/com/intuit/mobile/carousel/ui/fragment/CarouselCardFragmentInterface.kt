package com.intuit.mobile.carousel.ui.fragment

/**
 * The default setVisible does nothing, so cards without visibility behaviour need not override it.
 */
interface CarouselCardFragmentInterface {

  /**
   * Method invoked when card becomes the currently visible show card.
   */
  fun setVisible() {}
}

package com.intuit.mobile.carousel.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.ui.viewmodel.CarouselViewModel

/**
 * Bundle key under which the card config is passed as a Parcelable.
 */
const val ARG_CONFIGURATION = "param_configuration"

/**
 * Fragment representing a generic card.
 * @see [CarouselCardAnimationFragment]
 * @see [CarouselCardStandardFragment]
 * @property configuration The configuration of the card.
 * @property viewModel An interface for the carousel view model.
 */
open class CarouselCardFragment<T : CarouselCardConfig> : Fragment(), CarouselCardFragmentInterface {
  var configuration: T? = null
  val viewModel: CarouselViewModel by activityViewModels()

  /**
   * Configuration stays null when no arguments were supplied, so subclasses guard every use with
   * null checks.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { bundle ->
      configuration = bundle.getParcelable(ARG_CONFIGURATION)
    }
  }
}

/*
 * Base for carousel card fragments: it reads a typed card config from the fragment arguments in
 * onCreate and shares the activity-scoped CarouselViewModel.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.CarouselViewModel

/**
 * Bundle key under which the card config parcelable is expected.
 */
const val ARG_CONFIGURATION = "param_configuration"

open class CarouselCardFragment<T : CarouselCardConfig> : Fragment(), CarouselCardFragmentInterface {
    val viewModel: CarouselViewModel by activityViewModels()
    var configuration: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key leaves configuration null, and subclasses must handle that.
            @Suppress("UNCHECKED_CAST")
            configuration = it.getParcelable(ARG_CONFIGURATION) as? T
        }
    }
}

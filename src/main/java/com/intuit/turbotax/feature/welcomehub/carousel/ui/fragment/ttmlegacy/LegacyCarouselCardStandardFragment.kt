/*
 * Cards are made through newInstance, which stores the configuration in the arguments.
 * onCreateView inflates the binding, and onViewCreated copies the configuration's texts and image
 * into it before setting up the button. The binding is held only from onCreateView to
 * onDestroyView.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ttmlegacy

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardStandardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.extension.imageResource
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselCardStandardFragment
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentCarouselStandardCardBinding

/**
 * The standard card of the legacy (TTM) carousel: title, subheading, image and the optional
 * action button of its configuration.
 */
class LegacyCarouselCardStandardFragment : CarouselCardStandardFragment<CarouselCardStandardConfig>() {
    /**
     * Non-null only while the view exists; binding throws NullPointerException outside that time.
     */
    private var _binding: FragmentCarouselStandardCardBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCarouselStandardCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no configuration the layout's texts and image stay, but the button is still set up.
        configuration?.let { config ->
            binding.textViewTitle.text = config.title
            binding.textViewSubHeading.text = config.subHeading
            config.imageName?.let { name ->
                val image = resources.imageResource(requireContext(), name)
                // A result of 0 keeps the layout's image.
                if (image != 0) binding.imageView.setImageResource(image)
            }
        }
        setupButton(binding.buttonAction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view tree is not kept while the fragment itself lives on, for
        // example on the back stack.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(configuration: CarouselCardConfig): LegacyCarouselCardStandardFragment =
            LegacyCarouselCardStandardFragment().apply {
                arguments = Bundle().apply {
                    // Throws ClassCastException if the configuration is not Parcelable.
                    putParcelable(ARG_CONFIGURATION, configuration as Parcelable)
                }
            }
    }
}

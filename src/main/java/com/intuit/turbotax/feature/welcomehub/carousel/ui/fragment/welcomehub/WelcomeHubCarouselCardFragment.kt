/*
 * Cards come from newInstance, which puts the configuration into the arguments. onCreateView
 * inflates the binding, and onViewCreated fills it from the configuration, setting title,
 * subheading and image and then the text colour. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardWelcomeHubConfig
import com.intuit.turbotax.feature.welcomehub.carousel.extension.imageResource
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselCardFragment
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentCarouselWelcomeHubBinding

/**
 * A welcome hub card: title, subheading and image from its configuration, texts in the card's
 * text colour. The card's background colour is applied by the carousel around it.
 */
class WelcomeHubCarouselCardFragment : CarouselCardFragment<CarouselCardWelcomeHubConfig>() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws NullPointerException
     * outside that window.
     */
    private var _binding: FragmentCarouselWelcomeHubBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCarouselWelcomeHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a configuration the view keeps the layout's texts, image and colours.
        configuration?.let { config ->
            binding.textViewTitle.text = config.title
            binding.textViewSubHeading.text = config.subHeading
            config.imageName?.let { name ->
                val image = resources.imageResource(requireContext(), name)
                // A result of 0 leaves the layout's image in place.
                if (image != 0) binding.imageView.setImageResource(image)
            }
            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; for example "#80FFFFFF"
            // gives half-transparent white to both texts.
            config.textColor?.let { color ->
                // A colour that does not parse keeps the layout's text colour.
                runCatching { Color.parseColor(color) }.getOrNull()?.let { parsed ->
                    binding.textViewTitle.setTextColor(parsed)
                    binding.textViewSubHeading.setTextColor(parsed)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not held after it is destroyed.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(configuration: CarouselCardConfig): WelcomeHubCarouselCardFragment =
            WelcomeHubCarouselCardFragment().apply {
                arguments = Bundle().apply {
                    // Throws ClassCastException if the configuration is not Parcelable; the key
                    // matches the one the other card factories use.
                    putParcelable(ARG_CONFIGURATION, configuration as Parcelable)
                }
            }
    }
}

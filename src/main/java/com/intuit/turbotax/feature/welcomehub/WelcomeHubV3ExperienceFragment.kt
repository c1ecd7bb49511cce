/*
 * Shows the third welcome hub layout through view binding. It picks an expert icon for the
 * on-demand tax experts text from the parent app value in SingletonUtility, and reports an
 * analytics event through its ViewModel when that text is tapped.
 */
package com.intuit.turbotax.feature.welcomehub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardWelcomeHubConfig
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentWelcomeHubV3Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeHubV3ExperienceFragment : Hilt_WelcomeHubV3ExperienceFragment<CarouselCardWelcomeHubConfig>() {

    private lateinit var binding: FragmentWelcomeHubV3Binding
    private val welcomeHubV3ViewModel by viewModels<WelcomeHubV3ViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is lateinit, so it has to be assigned here before onViewCreated reads it.
        binding = FragmentWelcomeHubV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only "US" and "CA" set an icon; any other value, including null, leaves the text's
        // drawables untouched.
        when(SingletonUtility.parentApp){
            "US" -> {
                binding.onDemandTaxExpertsText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.expert_icon, 0, 0, 0)
            }
            "CA" -> {
                binding.onDemandTaxExpertsText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.expert_ca, 0, 0, 0)
            }
        }
        binding.onDemandTaxExpertsText.setOnClickListener {
            welcomeHubV3ViewModel.addTaxExpertAnalytics()
        }
    }
}

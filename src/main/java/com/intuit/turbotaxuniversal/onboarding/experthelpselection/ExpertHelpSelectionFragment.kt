/*
 * Lets the user choose a position on a slider, shows a matching emoji, and on continue passes the
 * tax complexity from its navigation arguments and the chosen position name to the view model. The
 * slider's start value, step size, description layout and emoji drawables all come from the view
 * model, which also turns the raw slider value into a position name. Back presses are reported
 * before the default back handling runs, and breadcrumbs are logged when the view is created and
 * when the fragment is destroyed.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.slider.Slider
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentExpertHelpSelectionBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.navigation.NavigationActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExpertHelpSelectionFragment : Hilt_ExpertHelpSelectionFragment(R.layout.fragment_expert_help_selection) {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    private val binding: FragmentExpertHelpSelectionBinding by viewBinding(FragmentExpertHelpSelectionBinding::bind)
    private val viewModel: ExpertHelpSelectionViewModel by viewModels()
    private val args: ExpertHelpSelectionFragmentArgs by navArgs()

    sealed class ExpertHelpSelectionNavigationAction : NavigationActions() {
        // isTaxComplexitySimple is true unless the caller passes another value.
        data class ShowSku(val recommendedSku: Sku, val isTaxComplexitySimple: Boolean = true) :
            ExpertHelpSelectionNavigationAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.pageViewed()
        binding.apply {

            // Set slider start position
            slider.value = viewModel.sliderStartPositionValue
            slider.stepSize = viewModel.getSliderStepSize()
            // The emoji changes only when a drag ends, because only onStopTrackingTouch does any
            // work.
            slider.addOnSliderTouchListener(onSliderTouchListener(this))

            // If the fragment has no context, the background is set to null.
            emoji.background = context?.let {
                AppCompatResources.getDrawable(
                    it, viewModel.getEmojiResource(viewModel.sliderStartPositionName)
                )
            }

            // Inflate desired layout onto slider
            val recommendationsHeaderView = LayoutInflater.from(context).inflate(
                viewModel.sliderDescriptionLayout, sliderDescriptionContainer, false
            )
            // The layout is inflated with attachToRoot false, so it gets the container's layout
            // params and is attached only once, by this addView.
            sliderDescriptionContainer.addView(recommendationsHeaderView)

            // Set up the cta
            ctaButton.setOnClickListener {
                viewModel.onContinueClicked()
                // The position name is read from the slider's value at click time, so a value
                // changed without a touch drag is still used.
                viewModel.onShowRecommendations(
                    args.taxComplexity,
                    viewModel.getSliderPositionName(slider.value)
                )
            }
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.onBackClicked()
            // The callback must be removed before onBackPressed, or that call would dispatch back
            // into this callback again.
            this.remove()
            requireActivity().onBackPressed()
        }
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            "ExpertHelpSelectionFragment onViewCreated"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            "ExpertHelpSelectionFragment onDestroy"
        )
    }

    private fun onSliderTouchListener(binding: FragmentExpertHelpSelectionBinding): Slider.OnSliderTouchListener {
        return object : Slider.OnSliderTouchListener {
            /**
             * Left empty because nothing changes until the touch ends.
             */
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                val sliderPositionName = viewModel.getSliderPositionName(slider.value)
                binding.emoji.background = context?.let {
                    AppCompatResources.getDrawable(
                        it, viewModel.getEmojiResource(sliderPositionName)
                    )
                }
            }
        }
    }
}

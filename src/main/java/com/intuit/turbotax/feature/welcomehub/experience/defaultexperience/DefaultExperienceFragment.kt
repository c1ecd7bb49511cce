/*
 * Hosts a carousel in a child container and recolors the sign-up and log-in buttons and an info
 * line to match the card that the view model reports as active. newInstance packs the card ids and
 * a price number into the arguments. onCreate reads them and, on a fresh creation, inserts a
 * CarouselFragment built from the view model's configuration. onViewCreated observes the
 * background color and the active card, and the card value picks one of three styling routines
 * that share the color helpers. Button clicks notify the view model first, then send an action
 * through a navigation view model shared across the activity.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.ui.utils.createClickableSpanText
import com.intuit.turbotax.feature.welcomehub.R
import com.intuit.turbotax.feature.welcomehub.SingletonUtility
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselFragment
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentDefaultExperienceBinding
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationAction
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main home screen container for the Default Experience.
 *
 * This fragment orchestrates the display of the Carousel and styles the sign-up and
 * log-in buttons based on the active card artifact.
 */
@AndroidEntryPoint
class DefaultExperienceFragment : Hilt_DefaultExperienceFragment(R.layout.fragment_default_experience) {

    @Inject
    lateinit var factory: DefaultExperienceViewModel.ViewModelFactory.Factory

    private val viewModel: DefaultExperienceViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment in the same activity gets this instance and sees
     * the navigation actions issued here.
     */
    private val navigationViewModel: CarouselNavigationViewModel by activityViewModels()
    private val binding by viewBinding(FragmentDefaultExperienceBinding::bind)
    /**
     * Filled in onCreate before any view callback runs, so the info text formatted later shows the
     * passed value rather than the default 0.
     */
    private var productPrices: Int = 0

    /**
     * Configures the UI State based on the active card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null colors are skipped. A non-null string must be something Color.parseColor accepts,
        // such as "#1A2B3C", or it throws IllegalArgumentException.
        viewModel.backgroundColorLiveData.observe(viewLifecycleOwner) { color ->
            color?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
        }

        // Observe the active card from the ViewModel to decide how the buttons are styled
        viewModel.cardLivedata.observe(viewLifecycleOwner) { cardArtifact ->
            cardArtifact?.let {
                // Styling only runs while the fragment is attached to a context. The card string
                // then picks the routine, and any value other than the two named ones falls to the
                // default styling.
                context?.let { ctx ->
                    when(it){
                        "refund_estimate" ->
                            setUpRefundEstimateButtons()
                        "welcomehub_v3" -> setupWelcomeHubV3Buttons()
                        else -> setUpOtherScreenButtons()
                    }
                }
            }
        }

        // The view model is told about the click before navigation starts, so its handling runs
        // first.
        binding.signUpButton.setOnClickListener {
            viewModel.onSignup()
            navigationViewModel.navigate(CarouselNavigationAction.SIGN_UP)
        }

        binding.logInButton.setOnClickListener {
            viewModel.onLogin()
            navigationViewModel.navigate(CarouselNavigationAction.SIGN_IN)
        }
    }

    /**
     * Initializes the Carousel fragment and applies the feature theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments()
        requireNotNull(arguments?.containsKey("cards"))
        // requireArguments throws if no bundle was set. The !! throws if "cards" is absent or is
        // not a string list.
        val cards = requireArguments().getStringArrayList("cards")!!
        // getInt yields 0 when the key is absent.
        productPrices = requireArguments().getInt(PARAM_PRODUCT_PRICES_START_AT)

        // Apply the feature theme overlay
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)

        // The transaction waits until the fragment reaches STARTED.
        lifecycleScope.launchWhenStarted {
            // After recreation the child fragment manager restores the existing carousel, so it is
            // only added on first creation.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        CarouselFragment.newInstance(viewModel.buildCarouselConfig(cards)),
                    )
                    .commit()
            }
        }
    }

    /**
     * Button and info text colors for the refund estimate card.
     */
    private fun setUpRefundEstimateButtons() {
        updateSignUpButtonState(R.color.color_white, R.color.color_black)
        updateLoginButtonState(R.color.color_black, R.color.color_black)
        updateSimpleTaxReturnInfoState(R.color.color_black)
    }

    /**
     * Button and info text colors for all other cards.
     */
    private fun setUpOtherScreenButtons() {
        updateSignUpButtonState(R.color.color_black, R.color.color_white)
        updateLoginButtonState(R.color.color_white, R.color.color_white)
        updateSimpleTaxReturnInfoState(R.color.color_white)
    }

    /**
     * Both parameters are color resource ids, not ARGB values. They are resolved through the
     * button's context, and the background is applied as a tint.
     */
    private fun updateSignUpButtonState(textColor: Int, backgroundColor: Int) {
        binding.signUpButton.apply {
            setTextColor(ContextCompat.getColor(context, textColor))
            backgroundTintList = ContextCompat.getColorStateList(context, backgroundColor)
        }
    }

    private fun updateLoginButtonState(textColor: Int, backgroundColor: Int) {
        binding.logInButton.apply {
            setTextColor(ContextCompat.getColor(context, textColor))
            backgroundTintList = ContextCompat.getColorStateList(context, backgroundColor)
        }
    }

    /**
     * Only "CA" and "US" set the text. Any other parentApp value leaves the text and its colors as
     * they were.
     */
    private fun updateSimpleTaxReturnInfoState(textColor: Int) {
        when(SingletonUtility.parentApp) {
            "CA" -> {
                // productPrices is formatted into the string resource. The result is passed along
                // with the disclaimer string, the given text color and the theme's link color, and
                // the click callback issues the DISCLAIMER action.
                binding.taxFreeEditionText.text = getString(R.string.welcome_free_edition_info_canada, productPrices)
                binding.taxFreeEditionText.createClickableSpanText(
                    binding.taxFreeEditionText.text.toString(),
                    getString(R.string.disclaimer_text_canada),
                    textColor,
                    requireContext().getThemeColor(R.attr.ids_color_link)
                ) {
                    navigationViewModel.navigate(CarouselNavigationAction.DISCLAIMER)
                }
            }

            "US" -> {
                binding.taxFreeEditionText.text = getString(R.string.welcome_free_edition_info, productPrices)
                binding.taxFreeEditionText.createClickableSpanText(
                    binding.taxFreeEditionText.text.toString(),
                    getString(R.string.disclaimer_text),
                    textColor,
                    requireContext().getThemeColor(R.attr.ids_color_link)
                ) {
                    navigationViewModel.navigate(CarouselNavigationAction.DISCLAIMER)
                }
            }
        }
    }

    private fun setupWelcomeHubV3Buttons() {
        updateSignUpButtonState(R.color.color_white, R.color.welcome_hub_v3_button)
        // The log-in button is colored directly with a single color for both text and tint,
        // instead of through updateLoginButtonState.
        binding.logInButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.welcome_hub_v3_button))
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.welcome_hub_v3_button)
        }
        updateSimpleTaxReturnInfoState(R.color.color_gray_01)

    }

    /**
     * The "cards" key is a bare literal in both newInstance and onCreate, so the two must stay
     * identical.
     */
    companion object {
        private const val PARAM_PRODUCT_PRICES_START_AT = "welcomeHubProductPrices"

        fun newInstance(
            cards: ArrayList<String>,
            productPricesStartAt: Int,
        ): Fragment {
            // Arguments are set before the fragment attaches, so requireArguments in onCreate
            // succeeds. Because arguments are saved with the fragment, they are still there after
            // recreation.
            return DefaultExperienceFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("cards", cards)
                    putInt(PARAM_PRODUCT_PRICES_START_AT, productPricesStartAt)
                }
            }
        }
    }
}

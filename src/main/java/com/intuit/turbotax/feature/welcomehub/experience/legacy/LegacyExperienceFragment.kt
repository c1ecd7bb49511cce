/*
 * Hosts a card carousel with sign-up and log-in buttons. The caller passes card identifiers
 * through newInstance's arguments, and onCreate turns them into a carousel configuration through
 * the view model. Once the fragment is started, that configuration goes into a child
 * CarouselFragment. Each button click sends a navigation action to the activity-scoped navigation
 * view model, then notifies this fragment's own view model.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.turbotax.feature.welcomehub.R
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselFragment
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentLegacyExperienceBinding
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationAction
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LegacyExperienceFragment : Hilt_LegacyExperienceFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentLegacyExperienceBinding

    @Inject
    lateinit var factory: LegacyExperienceViewModel.ViewModelFactory.Factory
    private val viewModel: LegacyExperienceViewModel by viewModels()
    /**
     * Activity-scoped, so the host activity and its other fragments share this instance and can
     * react to the navigation actions posted here.
     */
    private val navigationViewModel: CarouselNavigationViewModel by activityViewModels()

    companion object {

        private const val PARAM_CARDS = "cards"

        // Stores the list under PARAM_CARDS, which onCreate requires to be present.
        fun newInstance(cards: ArrayList<String>): Fragment {
            with(LegacyExperienceFragment()) {
                arguments = Bundle().apply {
                    putStringArrayList(PARAM_CARDS, cards)
                }
                return this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<FragmentLegacyExperienceBinding>(layoutInflater, R.layout.fragment_legacy_experience, container, false).apply {
            this.viewModel = this@LegacyExperienceFragment.viewModel
        }
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments()
        requireNotNull(arguments?.containsKey(PARAM_CARDS))
        // Throws IllegalArgumentException when no list is stored under the key.
        val cards = requireNotNull(requireArguments().getStringArrayList(PARAM_CARDS))
        // Waiting for STARTED means the view, and with it fragment_container, already exists when
        // the transaction runs.
        lifecycleScope.launchWhenStarted {
            // The carousel is only added on first creation; after a restore the child fragment already exists
            if (savedInstanceState == null) {
                val carouselFragment = CarouselFragment.newInstance(
                    viewModel.buildCarouselConfig(
                        cards = cards
                    )
                )
                // replace removes any fragment already in the container, so only one carousel is
                // shown there.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, carouselFragment)
                    .commit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation action is posted before the view model is told of the click; the log-in
        // button below follows the same order.
        viewBinding.signUpButton.setOnClickListener {
            navigationViewModel.navigate(CarouselNavigationAction.SIGN_UP)
            viewModel.onSignup()
        }
        viewBinding.logInButton.setOnClickListener {
            navigationViewModel.navigate(CarouselNavigationAction.SIGN_IN)
            viewModel.onLogin()
        }
    }
}

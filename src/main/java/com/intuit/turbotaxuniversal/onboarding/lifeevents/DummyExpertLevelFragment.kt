/*
 * Fragment for an onboarding screen with a single button: tapping it hands control to the view
 * model, which emits an ExpertSelectionNavigationAction instead of the fragment navigating itself.
 * The nested ShowSku action carries the recommended Sku and a complexity flag.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentDummyExpertLevelBinding
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.navigation.NavigationActions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DummyExpertLevelFragment : Hilt_DummyExpertLevelFragment(R.layout.fragment_dummy_expert_level) {

    /**
     * Binds the layout passed to the superclass constructor through the generated bind function.
     */
    private val binding: FragmentDummyExpertLevelBinding by viewBinding(FragmentDummyExpertLevelBinding::bind)

    private val viewModel: DummyExpertLevelViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens after super.onViewCreated, once the view and its binding exist.
        setupUI()
    }

    private fun setupUI() {
        binding.button.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }
    }

    sealed class ExpertSelectionNavigationAction : NavigationActions() {
        /**
         * isTaxComplexitySimple defaults to true, so ShowSku(Sku.FREE_BME) carries true.
         */
        data class ShowSku(
            val recommendedSku: Sku,
            val isTaxComplexitySimple: Boolean = true
        ) : ExpertSelectionNavigationAction()
    }
}

/*
 * Shows a view whose price estimator control opens a PriceEstimatorModal as a child dialog,
 * passing the all-prices tab analytics name.
 */
package com.intuit.turbotax.feature.skuselector.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FragmentPriceEstimatorBinding
import com.intuit.turbotax.platform.common.extension.TAG

class PriceEstimatorFragment : Fragment() {

    private var _binding: FragmentPriceEstimatorBinding? = null

    /**
     * This accessor is valid only after onCreateView sets _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme is set on the hosting context before inflation, and nothing is set when the
        // fragment has no context.
        context?.setTheme(R.style.ComponentTheme_IntuitTheme_Foundation)
        _binding = FragmentPriceEstimatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.priceEstimator.setOnClickListener {
            // The modal is shown through childFragmentManager, so this fragment owns it, and each
            // click creates and shows a new instance.
            PriceEstimatorModal(SkuSelectorTab.AllPrices.analyticsName).show(
                childFragmentManager, TAG()
            )
        }

    }

    /**
     * The binding is cleared in onDestroyView, so it does not outlive the view; using binding after
     * onDestroyView throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

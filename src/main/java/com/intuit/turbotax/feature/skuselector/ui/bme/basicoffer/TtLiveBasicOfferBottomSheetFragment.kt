/*
 * Shows a bottom sheet that lists covered and not-covered situations and puts the offer price
 * beside a crossed-out price. The user can either close the sheet or press start. The prices are
 * stored in the fragment arguments and read back each time the view is set up. The start button
 * sends the choice through the view model before it dismisses the sheet, while close only
 * dismisses it.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.FragmentTtliveBasicOfferBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TtLiveBasicOfferBottomSheetFragment() : Hilt_TtLiveBasicOfferBottomSheetFragment(R.layout.fragment_ttlive_basic_offer) {

    /**
     * The prices are kept in the arguments, so the fragment manager can recreate this sheet with
     * its no-argument constructor.
     */
    constructor(price: String, strikeThroughPrice: String) : this() {
        arguments = bundleOf("price" to price, "strikeThroughPrice" to strikeThroughPrice)
    }

    /**
     * Both getters read the arguments on each access. requireArguments throws when no arguments
     * were set, and !! throws when a key is missing, so the sheet must be built with the two-price
     * constructor.
     */
    private val price get() = requireArguments().getString("price")!!
    private val strikeThroughPrice get() = requireArguments().getString("strikeThroughPrice")!!

    private val binding by viewBinding { FragmentTtliveBasicOfferBinding.bind(it) }
    private val viewModel: TtLiveBasicOfferViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupButtons()
        setupPrice()
    }

    private fun setupRecyclerView() {
        // covered situations
        binding.coveredSituations.apply {
            adapter = BasicOfferSituationAdapter(true, requireContext().resources.getStringArray(R.array.basic_offer_covered_situations).toList())
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the lists do not take scroll gestures for themselves, so
            // their rows move with the rest of the sheet's content.
            isNestedScrollingEnabled = false
        }

        // not covered situations
        binding.notCoveredSituations.apply {
            adapter = BasicOfferSituationAdapter(false, requireContext().resources.getStringArray(R.array.basic_offer_not_covered_situations).toList())
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    private fun setupButtons() {
        binding.close.setOnClickListener {
            dismiss()
        }

        // The view model call runs before dismiss, so the choice is reported before the sheet
        // closes.
        binding.startButton.setOnClickListener {
            viewModel.onSkuSelected()
            dismiss()
        }
    }

    private fun setupPrice() {
        binding.price.apply {
            text = price
            // The check matches the exact string, so "$0" gets the theme colour but a value such
            // as "$0.00" keeps the default colour.
            if (price == "$0")
                setTextColor(requireContext().getThemeColor(R.attr.ids_color_watermelon_80))
        }

        binding.strikeThrough.apply {
            text = strikeThroughPrice
            // OR-ing the flag adds the strike-through and keeps the text view's other paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // When both prices are equal, for example "$0" and "$0", the crossed-out copy is
            // hidden so the same number does not show twice.
            visibility = if (strikeThroughPrice == price) View.GONE else View.VISIBLE
        }
    }
}

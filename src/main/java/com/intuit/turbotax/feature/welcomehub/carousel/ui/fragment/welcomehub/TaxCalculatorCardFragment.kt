/*
 * Shows a tax calculator card inside a carousel, with filing-status chips, two dependent steppers,
 * an income slider and ticker views for the estimated refund. The fragment inflates a data-bound
 * layout tied to a fragment-scoped TaxCalculatorCardViewModel. It observes that view model's
 * LiveData for income, refund range, dependent counts and chip state, and writes each value into
 * the views. User input flows back to the same view model. Every interaction also calls
 * onUserInteraction on the activity-scoped CarouselViewModel, which the rest of the carousel
 * shares.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.intuit.turbotax.feature.taxcalculator.model.RefundRange
import com.intuit.turbotax.feature.welcomehub.R
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardWelcomeHubConfig
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.CarouselViewModel
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentTaxcalculatorCardBinding
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.math.abs

@AndroidEntryPoint(DismissableFragment::class)
class TaxCalculatorCardFragment :
    Hilt_TaxCalculatorCardFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null binding getter below
     * throws if it is read outside that window, for example from a callback that runs after the
     * view is gone.
     */
    private var _binding: FragmentTaxcalculatorCardBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, while carouselViewModel comes from the hosting activity and is
     * shared with whatever else that activity shows.
     */
    private val taxCalculatorViewModel: TaxCalculatorCardViewModel by viewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()

    /**
     * Groups thousands and drops fractions, so 3252 formats as "3,252" with the locale's grouping
     * separator.
     */
    private val decimalFormatter: DecimalFormat by lazy {
        DecimalFormat("#,###")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_taxcalculator_card,
            container,
            false
        )
        // Hands the view model to the layout so its binding expressions can call into it.
        _binding?.apply {
            viewmodel = taxCalculatorViewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        taxCalculatorViewModel.incomeAmount.observe(viewLifecycleOwner) { incomeAmount ->
            val income = decimalFormatter.format(incomeAmount)
            val text =
                SpannableString(getString(R.string.tax_calculator_your_income) + income)
            // The bold span starts one character before the income. For example, with the amount
            // "55,000" (6 chars) in a 20-char string, the span covers indexes 13 to 20: the
            // label's last character plus the amount.
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                text.length - income.length - 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textViewAnnualIncome.text = text
        }

        // Sends the chip's checked state after the tap toggled it; the view model decides the real
        // selection and sends it back through the chips observer below.
        binding.single.setOnClickListener {
            taxCalculatorViewModel.onChipSelectionChanged(
                TaxCalculatorCardViewModel.Chip.SINGLE,
                binding.single.isChecked
            )
            carouselViewModel.onUserInteraction()
        }
        binding.married.setOnClickListener {
            taxCalculatorViewModel.onChipSelectionChanged(
                TaxCalculatorCardViewModel.Chip.MARRIED,
                binding.married.isChecked
            )
            carouselViewModel.onUserInteraction()
        }
        binding.headOfHousehold.setOnClickListener {
            taxCalculatorViewModel.onChipSelectionChanged(
                TaxCalculatorCardViewModel.Chip.HEAD_OF_HOUSEHOLD,
                binding.headOfHousehold.isChecked
            )
            carouselViewModel.onUserInteraction()
        }
        binding.marriedFilingSeparate.setOnClickListener {
            taxCalculatorViewModel.onChipSelectionChanged(
                TaxCalculatorCardViewModel.Chip.MARRIED_FILING_SEPARATE,
                binding.marriedFilingSeparate.isChecked
            )
            carouselViewModel.onUserInteraction()
        }

        // Returns false so the scroll view still handles the touch; the listener exists only to
        // report interaction.
        binding.chipScrollView.setOnTouchListener { _, _ ->
            carouselViewModel.onUserInteraction()
            return@setOnTouchListener false
        }

        // A null range is skipped, so the placeholder from setDefaultRefundValue stays until the
        // first real range arrives. From then on, the two-value range view replaces the single
        // ticker.
        taxCalculatorViewModel.refundInfo.observe(viewLifecycleOwner) { refundInfo ->
            refundInfo ?: return@observe
            binding.tickerSingleView.isVisible = false
            binding.tickerRangeView.isVisible = true
            refreshRefundLabel(refundInfo)
            refreshTickerView(refundInfo)
        }
        // Gives each ticker the digit list it animates through when its text changes.
        binding.tickerViewMin.setCharacterLists(TickerUtils.provideNumberList())
        binding.tickerViewMax.setCharacterLists(TickerUtils.provideNumberList())
        binding.singleTickerView.setCharacterLists(TickerUtils.provideNumberList())

        // Runs after the refund observer is registered but before LiveData delivers to it, because
        // the view lifecycle is not yet started here. Any stored refund range therefore overwrites
        // these defaults.
        setDefaultRefundValue()

        // The count is used both to pick the plural form and as the format argument.
        taxCalculatorViewModel.dependentCountUpTo16.observe(viewLifecycleOwner) {
            binding.viewDependentsUpTo16.chip.text =
                resources.getQuantityString(R.plurals.dependents_up_to_16, it, it)
        }
        taxCalculatorViewModel.dependentCountOver16.observe(viewLifecycleOwner) {
            binding.viewDependentsOver16.chip.text =
                resources.getQuantityString(R.plurals.dependents_over_16, it, it)
        }

        binding.viewDependentsUpTo16.buttonDecrement.setOnClickListener {
            taxCalculatorViewModel.decrementDependentCountUpTo16()
            carouselViewModel.onUserInteraction()
        }
        binding.viewDependentsUpTo16.buttonIncrement.setOnClickListener {
            taxCalculatorViewModel.incrementDependentCountUpTo16()
            carouselViewModel.onUserInteraction()
        }
        binding.viewDependentsOver16.buttonDecrement.setOnClickListener {
            taxCalculatorViewModel.decrementDependentCountOver16()
            carouselViewModel.onUserInteraction()
        }
        binding.viewDependentsOver16.buttonIncrement.setOnClickListener {
            taxCalculatorViewModel.incrementDependentCountOver16()
            carouselViewModel.onUserInteraction()
        }

        // The change listener is added only on the first real touch, so value changes from initial
        // binding are not reported as user interaction. Removing this touch listener keeps later
        // drags from stacking more change listeners.
        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                addSliderOnChangeListener()
                // unregister touch listener after first touch, then rely on onValueChange
                binding.slider.removeOnSliderTouchListener(this)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // no-op
            }

        })

        // Passes the new and old vertical scroll offsets of the card's root to the view model.
        binding.root.setOnScrollChangeListener { _, _, y, _, oldY ->
            taxCalculatorViewModel.onVerticalScroll(y, oldY)
            carouselViewModel.onUserInteraction()
        }
        // Chips outside the selected set are unchecked first and selected ones are checked after.
        // With selected = [MARRIED], SINGLE, HEAD_OF_HOUSEHOLD and MARRIED_FILING_SEPARATE end
        // unchecked and MARRIED checked. Enabling and disabling follow the same pattern, with any
        // Chip value that has no view falling through to the empty branch.
        taxCalculatorViewModel.chips.observe(viewLifecycleOwner) { chipState ->
            with(TaxCalculatorCardViewModel.Chip.values().toList() - chipState.selected) {
                forEach {
                    when (it) {
                        TaxCalculatorCardViewModel.Chip.SINGLE -> binding.single.isChecked =
                            false
                        TaxCalculatorCardViewModel.Chip.MARRIED -> binding.married.isChecked =
                            false
                        TaxCalculatorCardViewModel.Chip.HEAD_OF_HOUSEHOLD -> binding.headOfHousehold.isChecked =
                            false
                        TaxCalculatorCardViewModel.Chip.MARRIED_FILING_SEPARATE -> binding.marriedFilingSeparate.isChecked =
                            false
                        else -> {}
                    }
                }
            }

            with(chipState.selected) {
                forEach {
                    when (it) {
                        TaxCalculatorCardViewModel.Chip.SINGLE -> binding.single.isChecked = true
                        TaxCalculatorCardViewModel.Chip.MARRIED -> binding.married.isChecked =
                            true
                        TaxCalculatorCardViewModel.Chip.HEAD_OF_HOUSEHOLD -> binding.headOfHousehold.isChecked =
                            true
                        TaxCalculatorCardViewModel.Chip.MARRIED_FILING_SEPARATE -> binding.marriedFilingSeparate.isChecked =
                            true
                        else -> {}
                    }
                }
            }

            // Enabling comes before disabling, so a chip listed in disabled ends disabled.
            with(TaxCalculatorCardViewModel.Chip.values().toList() - chipState.disabled) {
                forEach {
                    when (it) {
                        TaxCalculatorCardViewModel.Chip.SINGLE -> enableChip(binding.single)
                        TaxCalculatorCardViewModel.Chip.MARRIED -> enableChip(binding.married)
                        TaxCalculatorCardViewModel.Chip.HEAD_OF_HOUSEHOLD -> enableChip(binding.headOfHousehold)
                        TaxCalculatorCardViewModel.Chip.MARRIED_FILING_SEPARATE -> enableChip(binding.marriedFilingSeparate)
                        else -> {}
                    }
                }
            }

            with(chipState.disabled) {
                forEach {
                    when (it) {
                        TaxCalculatorCardViewModel.Chip.SINGLE -> disableChip(binding.single)
                        TaxCalculatorCardViewModel.Chip.MARRIED -> disableChip(binding.married)
                        TaxCalculatorCardViewModel.Chip.HEAD_OF_HOUSEHOLD -> disableChip(binding.headOfHousehold)
                        TaxCalculatorCardViewModel.Chip.MARRIED_FILING_SEPARATE -> disableChip(binding.marriedFilingSeparate)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each call adds another listener. Only the one-shot touch listener above calls it.
     */
    private fun addSliderOnChangeListener() {
        binding.slider.addOnChangeListener { _, _, _ ->
            carouselViewModel.onUserInteraction()
        }
    }

    /**
     * Shows the fixed default amount, formatted as "$3,252", in green in the single-value ticker
     * and hides the range view until a refund range arrives.
     */
    private fun setDefaultRefundValue() {
        binding.textViewEstimatedRefund.text = getString(R.string.amount_label_state_default)
        binding.singleTickerView.text = "$" + decimalFormatter.format(3252)
        binding.singleTickerView.setTextColor(resources.getColor(R.color.color_cg_green_01, null))
        binding.tickerSingleView.isVisible = true
        binding.tickerRangeView.isVisible = false
        // Below values are representative placeholders for Ticker View's min and max
        binding.tickerViewMin.text = "$3252"
        binding.tickerViewMax.text = "$3252"
    }

    /**
     * Only the lower bound picks the label, so a range of -200 to 500 shows the amount-due label.
     */
    private fun refreshRefundLabel(refundInfo: RefundRange) {
        if (refundInfo.lower < 0) {
            binding.textViewEstimatedRefund.text = getString(R.string.amount_label_state_due)
        } else {
            binding.textViewEstimatedRefund.text = getString(R.string.amount_label_state_refund)
        }
    }

    /**
     * Each bound is colored on its own: gray when negative, green when zero or more. abs drops the
     * sign, so -1500 shows as "$1,500" in gray and the color alone marks it as owed.
     */
    private fun refreshTickerView(refundInfo: RefundRange) {
        if (refundInfo.lower < 0) {
            binding.tickerViewMin.setTextColor(resources.getColor(R.color.color_gray_02, null))
        } else {
            binding.tickerViewMin.setTextColor(resources.getColor(R.color.color_cg_green_01, null))
        }

        if (refundInfo.higher < 0) {
            binding.tickerViewMax.setTextColor(resources.getColor(R.color.color_gray_02, null))
        } else {
            binding.tickerViewMax.setTextColor(resources.getColor(R.color.color_cg_green_01, null))
        }
        binding.tickerViewMin.text = "$" + decimalFormatter.format(abs(refundInfo.lower))
        binding.tickerViewMax.text = "$" + decimalFormatter.format(abs(refundInfo.higher))
    }

    /**
     * Turns off both enabled and checkable so a disabled chip neither reacts to taps nor toggles
     * its checked state.
     */
    private fun enableChip(chip: Chip) {
        chip.isEnabled = true
        chip.isCheckable = true
    }

    private fun disableChip(chip: Chip) {
        chip.isEnabled = false
        chip.isCheckable = false
    }

    companion object {
        /**
         * The cast throws ClassCastException when the given config does not implement Parcelable.
         */
        @JvmStatic
        fun newInstance(
            configuration: CarouselCardConfig
        ): TaxCalculatorCardFragment = TaxCalculatorCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable("param_configuration", configuration as Parcelable)
            }
        }
    }
}

/** Receives the slider value each time it changes; the card's binding hands it to onIncomeChanged. */
fun interface OnValueChangeListener {
    fun onValueChanged(value: Float)
}

/** Binding adapter the card layout's slider uses to report its value changes. */
@BindingAdapter("onValueChange")
fun setOnValueChangeListener(slider: Slider, listener: OnValueChangeListener) {
    // Forwards every value change, whether it comes from the user or from code, because the
    // fromUser flag is ignored. Each call adds another listener.
    slider.addOnChangeListener { _, value, _ -> listener.onValueChanged(value) }
}

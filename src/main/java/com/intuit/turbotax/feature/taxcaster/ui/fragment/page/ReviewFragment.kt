/*
 * Shows a tax calculation breakdown as a list of rows. Rows are built from the activity-shared
 * view model's taxData, once from its current value and again on every emission while the view is
 * resumed. Scrolling the enclosing scroll view sends local broadcasts that show or hide a sticky
 * button after a 100 ms delay. Help clicks read a title and text from the clicked view's tags and
 * show them in a custom snackbar layout. That layout is attached to the nearest CoordinatorLayout
 * or content frame.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcData
import com.intuit.turbotax.feature.taxcaster.R
import com.intuit.turbotax.feature.taxcaster.databinding.FragmentReviewBinding
import com.intuit.turbotax.feature.taxcaster.ui.TaxCasterModule.StickyButtonNotification
import com.intuit.turbotax.feature.taxcaster.ui.view.TaxCalcDetailsAdapter
import com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.util.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment(R.layout.fragment_review){

    /**
     * Scoped to the activity, so every fragment of the same activity reads and updates the same
     * taxData.
     */
    private val viewModel by activityViewModels<TaxCasterViewModel>()
    val binding: FragmentReviewBinding by viewBinding(FragmentReviewBinding::bind)
    /**
     * Integer formatter with US grouping and no decimals: 12345 becomes "12,345". Every currency
     * string in this fragment goes through it.
     */
    private val numberFormat: NumberFormat = NumberFormat.getIntegerInstance(Locale.US)
    /**
     * Runs delayed scroll runnables on the main thread. onDestroyView clears everything still
     * queued here.
     */
    private val debounceHandler = Handler(Looper.getMainLooper())

    /**
     * The scrollY handled by the last scroll runnable that ran. The next runnable compares against
     * it to tell the scroll direction.
     */
    private var lastScroll: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val helpClickListener = createHelpClickListener()

        // Each emission builds a fresh adapter from buildListItems. Collection only runs while the
        // view lifecycle is at least resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.taxData.collect { data ->
                val adapter: TaxCalcDetailsAdapter =
                    TaxCalcDetailsAdapter(requireContext(), buildListItems(data), helpClickListener)

                binding.detailsListView.adapter = adapter
            }
        }

        // Gives the list rows before the collector first delivers. A null current value yields the
        // single "problem loading" row.
        val adapter: TaxCalcDetailsAdapter =
            TaxCalcDetailsAdapter(requireContext(), buildListItems(viewModel.taxData.value), helpClickListener)

        binding.detailsListPyTitle.visibility = View.GONE
        binding.detailsListCyTitle.setText(R.string.cy)

        binding.detailsListView.run {
            setHasFixedSize(true)
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Appends a blank 140 dp view after the list inside its container, which adds scrollable
        // space below the last row.
        val v2 = View(context)
        v2.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 140.dpToPx)
        binding.detailsListViewContainer.addView(v2)

        setupScrollViewListener()
    }

    override fun onDestroyView() {
        // Drops queued scroll runnables first, so none calls requireContext or reads binding after
        // the view is gone.
        debounceHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Debounced: shows the sticky button when scrolling up or reaching the bottom, hides it otherwise
    private fun setupScrollViewListener() {
        binding.apply {
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                debounceHandler.postDelayed({
                    if (scrollY > lastScroll) {
                        // Zero only when the last child's bottom is exactly at the visible bottom.
                        // For example, child bottom 2000, height 800 and scrollY 1200 give 0, so
                        // scrolling down to the end shows the button.
                        if (scrollView.getChildAt(scrollView.childCount - 1).bottom -
                            (scrollView.height + scrollY) == 0) {

                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                                StickyButtonNotification.createIntent(true))
                        } else {
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                                StickyButtonNotification.createIntent(false))
                        }

                    } else if (scrollY < lastScroll) {
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                            StickyButtonNotification.createIntent(true))
                    }
                    lastScroll = scrollY
                }, 100)
            }
        }
    }

    /**
     * Both tags must be present; if either is null the click does nothing. The tags are keyed by
     * string resource ids.
     */
    private fun createHelpClickListener() = View.OnClickListener { v ->
            val helpTitle = v.getTag(R.string.help_title)
            val helpText = v.getTag(R.string.help_text)

            if (helpTitle != null && helpText != null) {
                val title = helpTitle.toString()
                val text = helpText.toString()

                // With no CoordinatorLayout or FrameLayout above the clicked view, nothing is
                // shown.
                val parent = findSuitableParent(v) ?: return@OnClickListener

                val inflater = LayoutInflater.from(parent.context)
                // Inflated with attachToRoot false, so parent supplies layout params and the view
                // is added only after any old one is removed.
                val customView = inflater.inflate(
                    R.layout.custom_snackbar,
                    parent,
                    false
                )

                (customView as LinearLayout).apply {
                    val titleView = findViewById<TextView>(R.id.snackbar_text_title)
                    // Removes every "- " or "+ " sequence, so "- Credits" becomes "Credits", then
                    // appends a space and the in_cy string.
                    titleView.text = title.replace("(-\\s)|(\\+\\s)".toRegex(), "")  +
                            " " + getString(R.string.in_cy)

                    val messageView = findViewById<TextView>(R.id.snackbar_text_content)
                    messageView.text = text

                    val buttonDialog = findViewById<TextView>(R.id.snackbar_close)
                    buttonDialog.setOnClickListener {
                        // Close removes only this inflated view from the parent it was added to.
                        parent.removeView(customView)
                    }
                }

                // Keeps at most one snackbar: a view found in parent with id custom_snackbar is
                // removed before the new one is added.
                val exist = parent.findViewById<View>(R.id.custom_snackbar)
                if (exist != null) {
                    parent.removeView(exist)
                }

                parent.addView(customView)
            }
        }

    /**
     * Walks up from view through View parents. It returns the first CoordinatorLayout, or the
     * FrameLayout whose id is android.R.id.content, whichever comes first. Otherwise it returns
     * the last other FrameLayout passed, and null if there was none.
     */
    private fun findSuitableParent(view: View?): ViewGroup? {
        var viewParent = view
        var fallback: ViewGroup? = null
        do {
            if (viewParent is CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return viewParent
            } else if (viewParent is FrameLayout) {
                if (viewParent.id == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return viewParent
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = viewParent
                }
            }
            if (viewParent != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                val parent = viewParent.parent
                // A parent that is not a View, as above the root view, ends the walk.
                viewParent = if (parent is View) parent else null
            }
        } while (viewParent != null)

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback
    }

    /**
     * Compares title with localized resource strings and returns a fixed id string. A null or
     * unmatched title gives "".
     */
    private fun getBeaconValueFromTitle(title: String?): String {
        return  if (TextUtils.equals(title, getString(R.string.deductions))) {
            "deductionsHelp"
        } else if (TextUtils.equals(title, getString(R.string.exemptions))) {
            "exemptionsHelp"
        } else if (TextUtils.equals(title, getString(R.string.taxable_income))) {
            "taxableIncomeHelp"
        } else if (TextUtils.equals(title, getString(R.string.credits))) {
            "creditsHelp"
        } else ""
    }

    /**
     * Plain cast: throws if valueObject is null or not an Int.
     */
    private fun reformatRefundValue(valueObject: Any?): Int = (valueObject as Int)

    /**
     * Sign goes before the dollar sign: -1500 gives "-$1,500" and 1500 gives "$1,500". A null
     * argument throws IllegalArgumentException from requireNotNull.
     */
    private fun reformatRefundString(valueObject: Int?): String {
        val absValue = abs(requireNotNull(valueObject))
        val formattedNum = numberFormat.format(absValue)
        return if (valueObject < 0) {
            "-$$formattedNum"
        } else "$$formattedNum"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Pops the back stack for the home item, then still returns super's result rather than
            // true.
            android.R.id.home -> findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With isCurrency false the value is only suffixed: 22 gives "22%". With isCurrency true the
     * value must be an Int, and -2500 gives "-$2,500".
     */
    private fun reformatValue(valueObject: Any?, isCurrency: Boolean): String {
        val value: Int
        val valueStr = valueObject.toString()
        var result: String
        if (isCurrency) {
            var intValue: Int = valueObject as Int
            var reformatValueIsNegative = false

            if (intValue < 0){
                reformatValueIsNegative = true
                // Negated so the formatter sees a non-negative number, and the minus is re-added
                // in front of "$".
                intValue *= -1
            }
            value = intValue
            result = numberFormat.format(value)
            result = "$$result"

            if (reformatValueIsNegative) {
                result = "-$result"
            }

        } else {
            result = "$valueStr%"
        }
        return result
    }

    private fun reformatDifferenceValue(dif: Long, nyRefund: Long): String {
        var difFormatValue = ""
        // A zero nyRefund gives the zero_dollar string regardless of dif. Otherwise a positive dif
        // gives "-$" plus its absolute value and any other dif gives "+$". For example, dif 300
        // gives "-$300".
        difFormatValue = if (nyRefund == 0L) {
            resources.getString(R.string.zero_dollar)
        } else {
            if (nyRefund < 0) {
                if (dif > 0) {
                    "-$" + numberFormat.format(abs(dif))
                } else {
                    "+$" + numberFormat.format(abs(dif))
                }
            }else{
                if(dif > 0){
                    "-$" + numberFormat.format(abs(dif))
                }else{
                    "+$" + numberFormat.format(abs(dif))
                }
            }
        }
        return difFormatValue
    }

    /**
     * Returns rows in fixed order: income, deductions, taxable income, marginal rate, taxes,
     * credits, payments, AMT, additional taxes, refund. Null data instead returns one "problem
     * loading" row with an empty value.
     */
    fun buildListItems(data: TaxCalcData?): ArrayList<TaxCalcDetailsAdapter.ListItem> {
        val results: ArrayList<TaxCalcDetailsAdapter.ListItem> = ArrayList()
        var helpTitle: String
        var helpDetail: String
        var beaconIdValue: String

        if (data == null) {
            helpTitle = getString(R.string.problem_loading)
            helpDetail = ""
            beaconIdValue = ""

            results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, "", helpDetail, false, beaconIdValue, 1))
            return results
        }

        val income = reformatValue(data.totalIncome, true)
        val totalDeductions = reformatValue(data.totalDeductions, true)
        val totalExemptions = reformatValue(data.totalExemptions, true)
        val taxableIncome = reformatValue(data.taxableIncome, true)
        val regularTaxes = reformatValue(data.regularTax, true)
        val amt = reformatValue(data.amt, true)
        val additionalTax = reformatValue(data.additionalTax, true)
        val totalCredits = reformatValue(data.totalCredits, true)
        val totalPayments = reformatValue(data.totalPayments, true)
        // The bracket is formatted as a percentage, so a raw 22 becomes "22%".
        val regularTaxesBracket = reformatValue(data.regularTaxBracket, false)
        val refund = data.refund
        // Refund with its sign before "$". It fills the final estimated federal return row.
        val nyRefund = reformatRefundString(data.refund)
        // Taxes minus credits plus AMT plus additional tax. For example, 10000 − 2000 + 0 + 500 =
        // 8500, which gives "$8,500".
        val refundCY = reformatValue(data.regularTax - data.totalCredits + data.amt + data.additionalTax, true)

        helpTitle = getString(R.string.income)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, income, helpDetail, false, beaconIdValue, 1))

        helpTitle = getString(R.string.deductions)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, totalDeductions, helpDetail, false, beaconIdValue, 2))

        helpTitle = getString(R.string.taxable_income)
        helpDetail = ""
        beaconIdValue = ""
        // Taxable income and taxes rows pass two extra flags, true then false, that the other rows
        // leave at their defaults.
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, taxableIncome, helpDetail, false, beaconIdValue, 1, true, false))

        helpTitle = getString(R.string.marginal_tax_rate)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, regularTaxesBracket, helpDetail, false, beaconIdValue, 1))

        helpTitle = getString(R.string.taxes)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, regularTaxes, helpDetail, false, beaconIdValue, 1, true, false))

        helpTitle = getString(R.string.credits)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, totalCredits, helpDetail, false, beaconIdValue, 2))

        helpTitle = getString(R.string.payments)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, totalPayments, helpDetail, false, beaconIdValue, 2))

        helpTitle = getString(R.string.alternative_minimum_tax)
        helpDetail = ""
        beaconIdValue = ""
        // AMT and additional taxes are the only rows that pass true as the fourth argument.
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, amt, helpDetail, true, beaconIdValue, 2))

        helpTitle = getString(R.string.additional_taxes)
        helpDetail = ""
        beaconIdValue = ""
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, additionalTax, helpDetail, true, beaconIdValue, 2))

        helpTitle = getString(R.string.estimated_fed_tax_return)
        helpDetail = ""
        beaconIdValue = ""
        // The refund row is the only one that passes 0 as the sixth argument, and it also takes
        // the extra true and false flags.
        results.add(TaxCalcDetailsAdapter.ListItem(helpTitle, nyRefund, helpDetail, false, beaconIdValue, 0, true, false))

        return results
    }
}

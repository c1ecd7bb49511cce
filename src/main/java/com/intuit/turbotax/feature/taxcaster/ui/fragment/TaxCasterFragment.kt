/*
 * Hosts the TaxCaster screen: tab pages in a ViewPager2 linked to a TabLayout, a refund monitor,
 * and a header flipper that shows a refund summary on the Reviews tab. The activity-scoped
 * TaxCasterViewModel supplies refund data and events, and each resume reinitializes its stores and
 * mappings before the data source is chosen.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.intuit.turbotax.feature.taxcaster.R
import com.intuit.turbotax.feature.taxcaster.databinding.FragmentTaxCasterBinding
import com.intuit.turbotax.feature.taxcaster.ui.TaxCasterModule
import com.intuit.turbotax.feature.taxcaster.ui.adapter.PageAdapter
import com.intuit.turbotax.feature.taxcaster.ui.model.Tab
import com.intuit.turbotax.feature.taxcaster.ui.view.RefundMonitor
import com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class TaxCasterFragment : Hilt_TaxCasterFragment(R.layout.fragment_tax_caster) {
    /**
     * Assigned in setUpViews during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: PageAdapter
    private val binding: FragmentTaxCasterBinding by viewBinding(FragmentTaxCasterBinding::bind)
    /**
     * Built on first use, once the fragment is attached and its context is available.
     */
    private val tabs by lazy { context?.let { listOf(Tab.Info(it), Tab.Income(it), Tab.TaxBreaks(it), Tab.Reviews(it)) } ?: emptyList() }
    private val viewModel: TaxCasterViewModel by activityViewModels()
    private val refundMonitor: RefundMonitor = RefundMonitor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The == true check handles a nullable result, so only a true value navigates to the
        // import dialog.
        viewModel.showDataImportedDialog.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == true) findNavController().navigate(R.id.TaxCasterImportDialog)
        }

        setUpViews()
        // Views are bound before the refundData observer is registered, because LiveData delivers
        // its current value to a new observer once the view is started.
        refundMonitor.initializeViews(binding.refundMonitorView.refundMonitor)
        viewModel.refundData.observe(viewLifecycleOwner) { refundData ->
            refundMonitor.updateValues(requireContext(), refundData.type, refundData.amount)
        }

        // When the calculator reports ready, the data source is determined again, in addition to
        // the call in onResume.
        viewModel.calcReady.observe(viewLifecycleOwner) { isCalcReady ->
            if (isCalcReady) viewModel.determineDataSource()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and before determineDataSource, so the data source is chosen
        // against freshly initialized stores and mappings.
        viewModel.initDataStoreAndJsMappingForAllPages()
        viewModel.determineDataSource()
    }

    /**
     * The adapter, page callback and mediator are attached once for each created view.
     */
    private fun setUpViews() {
        pagerAdapter = PageAdapter(fragment = this, tabs)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page change sends a local broadcast asking receivers to show the sticky
                // buttons again.
                LocalBroadcastManager
                    .getInstance(requireContext())
                    .sendBroadcast(TaxCasterModule.StickyButtonNotification.createIntent(true))

                // Only the Reviews tab shows the review header; every other page resets the
                // flipper to the default header.
                when (tabs[position]) {
                    is Tab.Reviews -> showReviewHeader()
                    else -> binding.viewFlipper.displayedChild = Header.DEFAULT.index
                }
            }
        })

        // Tab titles come from the same tabs list as the adapter, which keeps labels and pages
        // aligned by position.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
    }

    private fun showReviewHeader() {
        binding.viewFlipper.displayedChild = Header.REVIEW.index

        // Without refund data, the flipper still switches to the review header, but its contents
        // are left as they were.
        viewModel.refundData.value?.let { refundData ->
            val (type, amount) = refundData
            // This formats whole dollars with US grouping: an amount of 12345 becomes "12,345" and
            // is shown as "$12,345".
            val formattedAmount = NumberFormat.getIntegerInstance(Locale.US).format(amount)
            binding.headerReviewView.reviewHeaderAmount.text = "$$formattedAmount"

            when (type) {
                RefundMonitor.Type.REFUND -> binding.headerReviewView.run {
                    reviewHeaderIcon.setImageResource(R.drawable.refund)
                    reviewHeaderAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.review_refund))
                    reviewHeaderType.setText(R.string.refund_monitor_refund)
                }

                RefundMonitor.Type.DUE -> binding.headerReviewView.run {
                    reviewHeaderIcon.setImageResource(R.drawable.due)
                    reviewHeaderAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.review_due))
                    reviewHeaderType.setText(R.string.refund_monitor_due)
                }

                // A zero result reuses the refund icon and label but shows the zero-dollar string,
                // replacing the formatted amount set above.
                RefundMonitor.Type.ZERO -> binding.headerReviewView.run {
                    reviewHeaderIcon.setImageResource(R.drawable.refund)
                    reviewHeaderAmount.setText(R.string.zero_dollar)
                    // The color is a theme attribute, so it has to be resolved before use
                    val colorValue = TypedValue()
                    // If the theme lacks this attribute, the text color is left unchanged.
                    if (requireContext().theme.resolveAttribute(R.attr.ids_color_pepper_80, colorValue, true)) {
                        reviewHeaderAmount.setTextColor(colorValue.data)
                    }
                    reviewHeaderType.setText(R.string.refund_monitor_refund)
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the activity-scoped view model react to this view going away, since the view model
        // outlives the view.
        viewModel.onViewDestroyed()
    }

    /**
     * Each index is a viewFlipper child position, so it must match the order of the children in
     * the layout.
     */
    enum class Header(val index: Int) { DEFAULT(0), REVIEW(1) }
}

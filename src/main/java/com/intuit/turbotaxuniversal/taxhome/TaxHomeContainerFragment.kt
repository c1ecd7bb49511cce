/*
 * Hosts the tax home screen by inflating a bound layout, then showing or hiding the header, refund
 * monitor and next-best-action areas as the view model's screen, loading and visibility streams
 * change. Header and next-best-action content are child fragments placed into container views
 * under fixed tags, so a later detach or hide finds them by the same tag. Attach and detach
 * requests are collected from onCreate and only while resumed, while the view-bound collectors
 * start in onViewCreated and end with the view. Each resume asks the activity-scoped refund
 * monitor model to show itself.
 */
package com.intuit.turbotaxuniversal.taxhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewAction
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotax.mobile.common.dynamicview.addFragment
import com.intuit.turbotax.mobile.common.dynamicview.removeFragment
import com.intuit.turbotax.mobile.databinding.FragmentTaxHomeContainerBinding
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewModel
import com.intuit.turbotax.mobile.taxhome.ui.fragment.NextBestActionFragment
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxHomeContainerFragment : Hilt_TaxHomeContainerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every collector reads it through binding?.
     * so updates arriving without a view are dropped.
     */
    private var binding: FragmentTaxHomeContainerBinding? = null
    private val viewModel: TaxHomeContainerViewModel by viewModels()
    /**
     * activityViewModels gives the instance scoped to the host activity, shared with any other
     * fragment of that activity that requests it the same way.
     */
    private val refundMonitorViewModel: RefundMonitorViewModel by activityViewModels()

    companion object {
        // Key passed to getHeaderView to choose the header fragment for this screen.
        const val TAX_HOME = "taxHome"
        private const val FRAGMENT_TAG_NEXT_BEST_ACTION_UI = "NextBestActionFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before onCreateView inflates the layout, so those views get these
        // style attributes; true lets the style override values already in the theme.
        context?.theme?.applyStyle(
            com.intuit.fullservice.R.style.ComponentTheme_TurboTheme_Foundation,
            true
        )
        // Uses the fragment's own lifecycleScope rather than the view's, so it is set up once per
        // fragment instance, not once per view.
        addDynamicViewObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTaxHomeContainerBinding.inflate(inflater).apply {
            viewModel = this@TaxHomeContainerFragment.viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadingState()
        // Adds the header on every view creation, independent of any ATTACH request.
        addHeaderView()
        observeNextBestActionState()

        // Launched on the view lifecycle scope, so this collector is cancelled with the view;
        // the binding?.let skips updates while binding is null, and onDestroyView sets binding to
        // null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentScreen.collect { currentScreen ->
                binding?.let {
                    when (currentScreen) {
                        TaxHomeScreen.TAX_HOME -> {
                            it.taxHeaderView.visibility = View.GONE
                            it.refundMonitorFragment.visibility = View.VISIBLE
                            it.nextBestActionContainer.visibility = View.VISIBLE
                        }
                        TaxHomeScreen.SECTION_TOPIC -> {
                            it.taxHeaderView.visibility = View.VISIBLE
                            it.refundMonitorFragment.visibility = View.GONE
                            it.nextBestActionContainer.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume(){
        super.onResume()
        refundMonitorViewModel.show()
    }

    private fun observeLoadingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taxHomeLoadingFlow.collect { isLoading ->
                binding?.viewFlipper?.displayedChild = if (isLoading) 1 else 0
            }
        }
    }

    private fun addDynamicViewObserver() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed; it is cancelled on pause and
            // started again from the beginning on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.dynamicViewRequestFlow.collect { viewItem ->
                    viewItem?.let {
                        when (it.action) {
                            DynamicViewAction.ATTACH -> {
                                handleViewAttachment(it.dynamicViewType)
                            }
                            DynamicViewAction.DETACH -> {
                                handleViewDetachment(it.dynamicViewType)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun handleViewAttachment(viewType: DynamicViewType) {
        when (viewType) {
            is DynamicViewType.Header -> addHeaderView()
        }
    }

    private fun handleViewDetachment(viewType: DynamicViewType) {
        when (viewType) {
            is DynamicViewType.Header -> removeFragment(childFragmentManager, viewType.fragmentTag)
        }
    }

    private fun observeNextBestActionState() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; true
        // builds a new NextBestActionFragment for each true value, while false removes whatever is
        // under the tag.
        viewModel.shouldShowNextBestAction.observe(viewLifecycleOwner) { shouldShowNextBestAction ->
            if (shouldShowNextBestAction) {
                val fragment = NextBestActionFragment()
                addFragment(
                    R.id.nextBestActionContainer,
                    fragment,
                    childFragmentManager,
                    FRAGMENT_TAG_NEXT_BEST_ACTION_UI
                )
            } else {
                removeFragment(childFragmentManager, FRAGMENT_TAG_NEXT_BEST_ACTION_UI)
            }
        }
    }

    private fun addHeaderView(viewType: DynamicViewType = DynamicViewType.Header) {
        // If no header fragment is returned, nothing is added.
        val headerFragment = viewModel.getHeaderView(TAX_HOME)
        headerFragment?.let {
            addFragment(
                R.id.taxHeaderView,
                it,
                childFragmentManager,
                viewType.fragmentTag
            )
        }
    }
}

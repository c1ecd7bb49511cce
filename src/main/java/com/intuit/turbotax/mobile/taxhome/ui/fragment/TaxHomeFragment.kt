/*
 * Shows the tax home dashboard: a two-column grid of tiles from the activity-scoped view model,
 * followed by one full-width footer, and navigates to an unlock prompt dialog or a section topic
 * screen when the view model sends an event. onCreate applies the theme and lets the view model
 * follow the fragment lifecycle. onStart adds the dashboard toolbar. onViewCreated registers the
 * LiveData observers and builds the adapters that those observers feed.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.databinding.FragmentTaxHomeBinding
import com.intuit.turbotax.mobile.taxhome.ui.adapter.TaxHomeFooterAdapter
import com.intuit.turbotax.mobile.taxhome.ui.adapter.TileListAdapter
import com.intuit.turbotax.mobile.taxhome.ui.fragment.TaxHomeFragmentDirections.Companion.actionTaxHomeFragmentToSectionTopicFragment
import com.intuit.turbotax.mobile.taxhome.ui.fragment.TaxHomeFragmentDirections.Companion.actionTaxHomeFragmentToUnlockPromptDialog
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel.NavigationEvent
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxHomeFragment : Hilt_TaxHomeFragment(R.layout.fragment_tax_home) {

    private val binding by viewBinding(FragmentTaxHomeBinding::bind)
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val viewModel by activityViewModels<TaxHomeViewModel>()
    /**
     * These three are assigned only in setupRecyclerView; reading them earlier throws.
     */
    private lateinit var tileListAdapter: TileListAdapter
    private lateinit var viewManager: GridLayoutManager
    private lateinit var footerAdapter: TaxHomeFooterAdapter

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment is started again, so the toolbar is added on every
        // return to this screen.
        addToolbar(viewModel.getToolbarConfigModel(ToolbarConfiguration.DASHBOARD))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true lets this style override attributes already in the theme; it runs before
        // onCreateView so the inflated views use it.
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)
        // Ties the view model to the fragment lifecycle, which outlives the view lifecycle used by
        // the observers below.
        lifecycle.addObserver(viewModel)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment manager attaches the returned view itself, so it is not attached here.
        return inflater.inflate(R.layout.fragment_tax_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are registered before setupRecyclerView. LiveData delivers only once
        // viewLifecycleOwner is started, so the adapter exists by the first callback.
        observeModelChanges()
        observeNavigationEvent()
        observeNextBestActionVisibility()
        setupRecyclerView()
    }

    private fun observeModelChanges() {
        viewModel.tileModel.observe(viewLifecycleOwner, { model ->
            tileListAdapter.setItems(model)
        })
    }

    private fun observeNavigationEvent() {
        // getContentIfNotHandled yields each event once, so a re-created view does not replay a
        // navigation. A null or other event falls to else.
        viewModel.navigationEvent.observe(viewLifecycleOwner, { event ->
            when (val navigationEvent = event.getContentIfNotHandled()) {
                is NavigationEvent.ShowUnlockPrompt -> findNavController().navigate(
                    actionTaxHomeFragmentToUnlockPromptDialog(navigationEvent.tileModel)
                )
                is NavigationEvent.ShowSectionTopic -> findNavController().navigate(
                    actionTaxHomeFragmentToSectionTopicFragment(navigationEvent.tileModel)
                )
                else -> { }
            }
        })
    }

    private fun setupRecyclerView() {
        footerAdapter = TaxHomeFooterAdapter(
            action = { viewModel.onTimelineClicked() },
        )

        tileListAdapter = TileListAdapter(
            isTimeEstimateEnabled = viewModel.isTimeEstimateEnabled(),
            isProgressEnabled = viewModel.isProgressEnabled(),
            tileActionListener = { viewModel.onTileSelected(it) },
            buttonActionListener = {}
        )
        // Tiles come first and the footer last, so the footer's position always equals the tile
        // count.
        val concatAdapter = ConcatAdapter(listOf(tileListAdapter, footerAdapter))

        viewManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.apply {
            layoutManager = viewManager
            adapter = concatAdapter
        }

        // The footer, placed right after the tiles, spans both columns.
        viewManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 5 tiles, positions 0 to 4 take one column each and position 5, the footer,
                // takes both.
                return if (position == tileListAdapter.itemCount) 2 else 1
            }
        }
    }

    private fun observeNextBestActionVisibility() = viewModel.showNextBestAction.observe(
        viewLifecycleOwner,
    ) { nextBestActionIsVisible ->
        if (nextBestActionIsVisible) {
            // getDimension gives pixels as a float, and toInt truncates it.
            val heightInPixels = resources.getDimension(R.dimen.next_best_action_view_height)
            // The bottom padding matches the next best action view's height so it does not cover
            // the last items. The other sides keep their current padding.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                heightInPixels.toInt()
            )
        } else {
            // Removes the extra bottom space when the next best action view is hidden.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight, 0
            )
        }
    }
}

/*
 * Inflates the life events layout and links it to LifeEventsSelectionViewModel in both directions.
 * Tile data arrives through tilesLiveData, which refills the grid and reapplies the stored scroll
 * offset, while scrolls, tile clicks and PON clicks go back as view-model calls.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.LifeEventsSelectionFragmentBinding
import com.intuit.turbotaxuniversal.dagger.DaggerFragment

/**
 * A Fragment that lets the user select life events.
 */
class LifeEventsSelectionFragment : DaggerFragment() {
    private lateinit var binding: LifeEventsSelectionFragmentBinding

    /**
     * Scoped to this fragment and built by viewModelFactory on first access, so it outlives view
     * recreation.
     */
    internal val lifeEventsViewModel: LifeEventsSelectionViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<LifeEventsSelectionFragmentBinding>(
                inflater, R.layout.life_events_selection_fragment, container, false
        )

        binding.viewModel = lifeEventsViewModel
        lifeEventsViewModel.tilesLiveData.observe(viewLifecycleOwner, Observer {
            // The pair's first value and a mutable copy of its second go to the grid, animated
            // according to shouldAnimate.
            binding.eventsGrid.populateItems(it.first, it.second.toMutableList(), lifeEventsViewModel.shouldAnimate)
            // Reapplied after each repopulation so a rebuilt view returns to the offset recorded
            // by the scroll listener below.
            binding.lifeEventsSelectionScrollContainer.scrollTo(0, lifeEventsViewModel.scrollPosition)
        })

        binding.lifeEventsSelectionScrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            lifeEventsViewModel.scrollPositionChanged(scrollY)
        }

        binding.eventsGrid.setOnItemClickListener { tile ->
            lifeEventsViewModel.onTileSelected(tile)
        }

        binding.eventsGrid.setOnPonClickListener { tileData ->
            lifeEventsViewModel.onPonSelected(tileData)
        }
        this.binding = binding

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        lifeEventsViewModel.pageViewed()
    }
}

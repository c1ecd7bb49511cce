/*
 * Shows a grid of life-event tiles and forwards scroll, tile and PON clicks to a fragment-scoped
 * view model. Each tiles emission repopulates the grid and restores the saved scroll offset. The
 * view model also decides the layout: the BME variant hides the price tabs, and the other variant
 * shows them and wires tab selection to navigation. An activity-scoped language view model sends
 * one-shot events that open language switch sheets. The binding field must be set before the
 * layout setup runs, because those helpers read it.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.LifeEventsSelectionFragmentV2Binding
import com.intuit.turbotax.mobile.ui.tileview.BmeTestForUI
import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchConfirmationSheetFragment
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchSheetFragment
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.navigation.NavigationActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LifeEventsSelectionFragmentV2 : Hilt_LifeEventsSelectionFragmentV2() {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    /**
     * Scoped to the fragment rather than its view, so the scroll position and animation flag
     * outlive view recreation.
     */
    internal val lifeEventsViewModel: LifeEventsSelectionViewModelV2 by viewModels()
    private lateinit var binding: LifeEventsSelectionFragmentV2Binding
    /**
     * Activity-scoped, so this instance is shared with other fragments in the same activity.
     */
    private val languageSwitchViewModel: LanguageSwitchViewModel by activityViewModels()
    /**
     * The order must match the tab positions in the layout, because the selection handler indexes
     * this list by tab.position.
     */
    private val skuTabs = listOf(SkuSelectorTab.FindMyPrice, SkuSelectorTab.AllPrices)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            "LifeEventsSelectionFragmentV2 onCreateView"
        )
        // This local binding shadows the field, and the tiles observer captures it.
        val binding = LifeEventsSelectionFragmentV2Binding.inflate(inflater, container, false)
        // Every emission rebinds the view model and rebuilds the grid from the pair, passing a
        // mutable copy of the second list. It then scrolls back to the last recorded offset,
        // because repopulating the grid would otherwise lose the user's place.
        lifeEventsViewModel.tilesLiveData.observe(viewLifecycleOwner) { tilesPair ->
            binding.viewModel = lifeEventsViewModel

            // Populate tiles
            binding.eventsGrid.populateItems(
                tilesPair.first,
                tilesPair.second.toMutableList(),
                lifeEventsViewModel.shouldAnimate,
                lifeEventsViewModel.bmeExperiment
            )

            // Set scroll position
            binding.lifeEventsSelectionScrollContainer.scrollTo(0, lifeEventsViewModel.scrollPosition)
        }


        // Records every vertical offset in the view model; the tiles observer reads it back after
        // each repopulation.
        binding.lifeEventsSelectionScrollContainer.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            lifeEventsViewModel.scrollPositionChanged(scrollY)
        }

        binding.eventsGrid.setOnItemClickListener { tileFragment ->
            lifeEventsViewModel.onTileSelected(tileFragment)
        }

        binding.eventsGrid.setOnPonClickListener { ponTileData ->
            lifeEventsViewModel.onPonSelected(ponTileData)
        }
        // This must happen before showBmeLifeEventsView and the return statement, which read the
        // lateinit field and would throw if it were unset.
        this.binding = binding
        showBmeLifeEventsView(lifeEventsViewModel.bmeExperiment)
        setupLanguageSwitchListeners()
        // Called only after the observers in setupLanguageSwitchListeners are registered, so an
        // emitted event finds a listener.
        languageSwitchViewModel.triggerLanguageSwitchOption()
        return this.binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            "LifeEventsSelectionFragmentV2 onDestroy"
        )
    }

    private fun setupLanguageSwitchListeners() {
        languageSwitchViewModel.triggerLanguageSwitchOptionDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchSheetFragment.newInstance(LanguageSwitchSource.SIGN_UP).show(childFragmentManager, TAG())
                event.hasBeenHandled = true
            }
        }

        languageSwitchViewModel.triggerConfirmationDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchConfirmationSheetFragment.newInstance(LanguageSwitchSource.SIGN_UP).show(childFragmentManager, TAG())
                event.hasBeenHandled = true
            }
        }
    }

    private fun setupTabListeners() {
        // Looked up by id in the inflated root rather than through a binding property.
        val tabLayout = binding.root.findViewById<TabLayout>(R.id.tabs)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab position of 2 or more would throw, because skuTabs has two entries.
                when (skuTabs[tab.position]) {
                    SkuSelectorTab.FindMyPrice -> {} // Already on Find My Price (current screen)
                    SkuSelectorTab.AllPrices -> lifeEventsViewModel.navigateToSkuSelection()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return to this screen.
        lifeEventsViewModel.pageViewed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called on each view teardown, so the next view sees the updated view-model state.
        lifeEventsViewModel.disableTileAnimations()
    }

    /**
     * In the BME case the tabs stay hidden and no tab listener is attached. Every other value
     * shows the tabs and attaches a fresh listener to the newly inflated TabLayout.
     */
    private fun showBmeLifeEventsView(bmeExperiment: BmeTestForUI) {
        when (bmeExperiment) {
            BmeTestForUI.BME -> {
                binding.lifeEventTitle.text = resources.getString(R.string.bme_life_events_title)
                binding.lifeEventTitle.typeface = ResourcesCompat.getFont(requireContext(), com.intuit.shfab.R.font.avenir_next_for_intuit_medium)

                binding.root.findViewById<TabLayout>(R.id.tabs).visibility = View.GONE
                binding.bmeLifeEventSubtitle.visibility = View.VISIBLE
                binding.bmeLifeEventSubtitle.typeface = ResourcesCompat.getFont(requireContext(), com.intuit.android.datax.R.font.avenir_next_for_intuit_regular)
                binding.showMyRecomm.text = resources.getString(R.string.bme_life_events_continue)

                binding.lifeEventSubtitle.visibility = View.GONE
            }

            else -> {
                binding.lifeEventTitle.text = resources.getString(R.string.life_events_title)
                binding.root.findViewById<TabLayout>(R.id.tabs).visibility = View.VISIBLE
                binding.bmeLifeEventSubtitle.visibility = View.GONE
                binding.lifeEventSubtitle.visibility = View.VISIBLE
                setupTabListeners()
            }
        }
    }

    /**
     * If no sku is given, ShowSku falls back to Sku.NONE, while skuSelectorTab must always be
     * supplied.
     */
    sealed class LifeEventsNavigationActions : NavigationActions() {
        data class ShowExpertLevel(val taxComplexity: String) : LifeEventsNavigationActions()
        data class ShowSku(val sku: Sku = Sku.NONE, val skuSelectorTab: SkuSelectorTab) : LifeEventsNavigationActions()
        data class ShowPon(val ponTileData: PonTileData) : LifeEventsNavigationActions()
    }
}

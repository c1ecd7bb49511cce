/*
 * Holds the state and events of the screen that asks how last year's taxes were done. The chosen
 * tile is stored as an index in PreviousYearRepository, not in this ViewModel, so selectedIndex,
 * isOptionSelected and the initial LiveData all read back a choice stored earlier. Selecting a
 * tile marks the tax caster data overridden, stores the index, updates the LiveData, then logs and
 * sends click analytics. Continuing reads the stored index again and navigates with it. A timed
 * customer interaction opens at construction and closes in pageViewed, so pageViewed is expected
 * to follow creation.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.ui.tileview.TileSelectionView
import com.intuit.turbotax.mobile.ui.tileview.toTileSelectionViewTile
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

import javax.inject.Inject

/**
 * ViewModel for Previous Year tax preparation method screen.
 */
class PreviousYearTaxPreparationViewModel @Inject constructor(
    private val navigation: Navigation<PreviousYearNavigationActions>,
    private val repository: PreviousYearRepository,
    private val loggingDelegate: ILoggingDelegate,
    analytics: AnalyticsInterface,
    animationCapabilities: AnimationCapabilitiesInterface,
    private val performanceDelegate: IPerformanceDelegate
) : OnboardingViewModel(loggingDelegate) {

    /**
     * Starts the PREVIOUS_YEAR_TAXES timing as a child of PRE_AUTH_SKU_SELECTOR; pageViewed ends
     * it under the same name.
     */
    init {
        performanceDelegate.createChildTimedCustomerInteraction(
            PREVIOUS_YEAR_TAXES,
            PRE_AUTH_SKU_SELECTOR,
            emptyMap(),
            null
        )
    }

    override val screenId: Screen = Screen.PREVIOUS_YEAR

    private val screenAnalytics = PyTaxPreparationAnalytics(analytics)

    // Animate only when no tile has been selected yet
    val shouldAnimate: Boolean =
        animationCapabilities.isAnimationEnabled() && selectedIndex !in 0..tiles.size

    /**
     * Read from the repository on every access, so it reflects the latest stored choice; a
     * negative value means nothing is chosen yet.
     */
    val selectedIndex: Int
        get() = repository.getPyScreenSelectedItemIndex()

    fun isOptionSelected() = selectedIndex >= 0

    /**
     * Seeded from the repository, so a selection made before the ViewModel was recreated shows as
     * selected at once.
     */
    private val _isOptionSelectedLiveData: MutableLiveData<Boolean> =
        MutableLiveData(isOptionSelected())

    val isOptionSelectedLiveData: LiveData<Boolean>
        get() = _isOptionSelectedLiveData

    /**
     * The index is looked up in tiles first, so an out-of-range index throws before anything is
     * written to the repository.
     */
    fun setSelectedTile(index: Int) {
        val tile = tiles[index]

        // Mark the tax caster data as overridden by the user's choice
        repository.setTaxCasterDataOverridden(
            IDENTIFIER,
            true
        )

        repository.setPyScreenSelectedItemIndex(index)
        // Assigning value is allowed only on the main thread in LiveData, so this method must be
        // called from the main thread.
        _isOptionSelectedLiveData.value = isOptionSelected()
        log(PreviousYearScreenEvents.TileSelected(tile.analyticsId, index))
        // The tile's analyticsId is passed as both the clicked element and the selected tile; for
        // example, index 2 sends "Accountant/tax pro" with index 2.
        screenAnalytics.sendClickAnalytics(
            tile.analyticsId,
            tile.analyticsId,
            index
        )
    }

    /**
     * Requires a stored selection, because a negative selectedIndex makes the tiles lookup throw.
     */
    fun onContinue() {
        val tile = tiles[selectedIndex]
        screenAnalytics.sendClickAnalytics(
            clickedElement = PyTaxPreparationAnalytics.CONTINUE,
            currentlySelectedTile = tile.analyticsId,
            currentlySelectedTileIndex = selectedIndex
        )
        navigation.performNavigation(PreviousYearNavigationActions.Continue(selectedIndex))
    }

    fun pageViewed() {
        screenAnalytics.pageViewed()
        //End the performance metrics
        performanceDelegate.endCustomerInteractionAndSendMetrics(
            PREVIOUS_YEAR_TAXES,
            CIStatus.SUCCESS,
            false,
            loggingDelegate
        )
        super.screenViewed()
    }

    companion object {

        private const val IDENTIFIER = "PyTaxPreparationState"

        const val PREVIOUS_YEAR_TAXES = "PreAuthSKU_Selector_Previous_Year_Taxes"

        const val PRE_AUTH_SKU_SELECTOR = "PreAuthSKU_Selector"

        /**
         * The list order defines the indices that are stored, logged and passed to Continue, so
         * reordering changes what an already stored index means.
         */
        val tiles: List<TileSelectionView.Tile> = listOf(
            PreviousYearTile.TurboTax,
            PreviousYearTile.OtherSoftware,
            PreviousYearTile.Accountant,
            PreviousYearTile.TaxService,
            PreviousYearTile.NewFiler,
            PreviousYearTile.Other
        ).map { it.toTileSelectionViewTile() }
    }

    sealed class PreviousYearScreenEvents : Event() {
        data class TileSelected(val tileText: String, val index: Int) : EventType.ActionTaken(
            Screen.PREVIOUS_YEAR,
            EventType.ActionTaken.Action.ElementClicked(tileText)
        ) {
            init {
                addExtraParam("SelectedTileIndex", index.toString())
            }
        }
    }
}

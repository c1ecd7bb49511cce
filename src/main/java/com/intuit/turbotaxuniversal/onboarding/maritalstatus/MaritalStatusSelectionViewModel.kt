/*
 * Backs the marital-status onboarding screen. It exposes three tiles and keeps the selected index
 * in the repository, not in local state. It routes Continue to sign-up or to the next onboarding
 * screen, depending on whether SKU selection comes first. A tile tap marks tax caster data as
 * overridden before storing the index, which stops later reads from being replaced by prefill.
 * Construction opens a timed child customer interaction that pageViewed ends with a success
 * status.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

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
import com.intuit.turbotaxuniversal.onboarding.OnboardingRepository
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel
import javax.inject.Inject

class MaritalStatusSelectionViewModel @Inject constructor(
    private val navigation: Navigation<MaritalStatusNavigationActions>,
    private val repository: MaritalStatusSelectionRepository,
    private val onboardingRepository: OnboardingRepository,
    private val loggingDelegate: ILoggingDelegate,
    analytics: AnalyticsInterface,
    animationCapabilities: AnimationCapabilitiesInterface,
    private val performanceDelegate: IPerformanceDelegate
) : OnboardingViewModel(loggingDelegate) {

    companion object {
        /**
         * The repository checks this same key when deciding whether to prefill from tax caster
         * data.
         */
        const val IDENTIFIER = "MaritalStatusSelectionState"
        const val PRE_AUTH_SKU_SELECTOR = "PreAuthSKU_Selector"
        /**
         * Name of the child customer interaction, opened in init under PRE_AUTH_SKU_SELECTOR and
         * ended in pageViewed.
         */
        const val MARITAL_STATUS = "PreAuthSKU_Selector_Marital_Status"
    }

    sealed class MaritalStatusSelectionEvents : Event() {
        data class TileSelected(val tileText: String, val index: Int) : EventType.ActionTaken(
            Screen.MARITAL_STATUS,
            EventType.ActionTaken.Action.ElementClicked(tileText)
        ) {
            init {
                // The clicked tile's index travels as a string extra alongside the tile's
                // analytics id.
                addExtraParam("SelectedTileIndex", index.toString())
            }
        }
    }

    override val screenId = Screen.MARITAL_STATUS

    private val screenAnalytics = MaritalStatusSelectionAnalytics(analytics)

    /**
     * Evaluated once at construction. It animates only when animations are enabled and the stored
     * index falls outside 0..N, where N is the previous-year screen's tile count. With no
     * selection (-1), for example, it animates whenever animations are enabled.
     */
    val shouldAnimate =
        animationCapabilities.isAnimationEnabled() &&
            !(0..PreviousYearTaxPreparationViewModel.tiles.size).contains(selectedIndex)

    /**
     * List order sets the tile indices: Single 0, Married 1, Complicated 2. These match the 0/1
     * values the repository writes during prefill.
     */
    private val tiles: List<TileSelectionView.Tile> = listOf(
        MaritalStatusTile.Single,
        MaritalStatusTile.Married,
        MaritalStatusTile.Complicated
    ).map { it.toTileSelectionViewTile() }

    fun getTiles(): List<TileSelectionView.Tile> {
        return tiles
    }

    /**
     * Seeded once from the repository at construction; after that, only setSelectedTile updates
     * it.
     */
    private val _isOptionSelectedLiveData = MutableLiveData(isOptionSelected)
    val isOptionSelectedLiveData: LiveData<Boolean> = _isOptionSelectedLiveData

    val selectedIndex: Int
        get() = repository.getMaritalStatusSelectionIndex()

    val isOptionSelected: Boolean
        get() = selectedIndex >= 0

    /**
     * The index must be 0..2, or tiles[index] throws. The override flag must be set before
     * isOptionSelected is read below, because that read goes through the repository and would
     * otherwise overwrite the tap with the prefilled value.
     */
    fun setSelectedTile(index: Int) {
        val tile = tiles[index]
        repository.setTaxCasterDataOverridden(IDENTIFIER, true)
        repository.setMaritalStatusSelectionIndex(index)
        _isOptionSelectedLiveData.value = isOptionSelected
        // The tile's analytics id is passed as both the element name and the selected value.
        screenAnalytics.sendClickAnalytics(tile.analyticsId, tile.analyticsId, index)
        super.log(MaritalStatusSelectionEvents.TileSelected(tile.analyticsId, index))
    }

    sealed class MaritalStatusTitleFormat {
        data class FirstNameAndTaxYear(val firstName: String, val currentTaxYear: Int) :
            MaritalStatusTitleFormat()

        data class TaxYear(val currentTaxYear: Int) : MaritalStatusTitleFormat()
    }

    /**
     * Always built in the TaxYear format from the configured year; FirstNameAndTaxYear is never
     * produced here.
     */
    val screenTitle: MaritalStatusTitleFormat
        get() {
            val currentTaxYear = repository.getCurrentTaxYear()
            return MaritalStatusTitleFormat.TaxYear(currentTaxYear)
        }

    fun onContinue() {
        // Needs a stored selection: with -1, tiles[-1] throws. Each read of selectedIndex goes
        // back through the repository and can apply prefill again.
        val tile: TileSelectionView.Tile = tiles[selectedIndex]
        screenAnalytics.sendClickAnalytics("Continue", tile.analyticsId, tile.index)
        repository.setMaritalStatusSelectionIndex(selectedIndex)
        // When SKU selection comes first, Continue goes to sign-up instead of the next onboarding
        // screen.
        if(onboardingRepository.isSkuSelectorFirst){
            navigation.performNavigation(MaritalStatusNavigationActions.SignUp)
        } else {
            navigation.performNavigation(MaritalStatusNavigationActions.Continue(selectedIndex))
        }
    }

    /**
     * Ends, with a success status and metrics, the customer interaction that init opened under
     * MARITAL_STATUS.
     */
    fun pageViewed() {
        screenAnalytics.pageViewed()
        performanceDelegate.endCustomerInteractionAndSendMetrics(
                MARITAL_STATUS,
                CIStatus.SUCCESS,
                false,
                loggingDelegate
        )
        super.screenViewed()
    }

    /**
     * Property initializers above run before this block, so shouldAnimate and the live data are
     * already seeded when the interaction opens.
     */
    init {
        performanceDelegate.createChildTimedCustomerInteraction(
                MARITAL_STATUS,
                PRE_AUTH_SKU_SELECTOR,
                mapOf(),
                null
        )
    }
}

/*
 * Drives the life events tile screen that leads into SKU or expert-level selection. Construction
 * picks the BME experiment from a feature flag and an A/B test. It then loads the tiles and
 * preselected indices for that experiment and publishes both through tilesLiveData. Tile toggles
 * edit selectedTilesIndices in place and hand the same list to the repository. On continue, the
 * indices are mapped back to LifeEventsTile values, analytics and repository data are written, and
 * the user is sent either to the expert level screen with a TaxComplexity or to the SKU selector
 * with a recommended Sku chosen by the tier predicates, whose tile sets depend on bmeExperiment.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.ui.tileview.BmeTestForUI
import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import com.intuit.turbotax.mobile.ui.tileview.TileSelectionView.Tile
import com.intuit.turbotax.mobile.ui.tileview.toTileSelectionViewTile
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.model.bme.TaxComplexity
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionFragmentV2.LifeEventsNavigationActions
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeBankInterest
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeChildrenCareExpense
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeHomeOwner
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeIra
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeJobExpenses
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeReceivedDividends
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeReceivedUnemploymentIncome
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeSelfEmployed
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BmeStockCrypto
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.BusinessOwner
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.Charity
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.Dependents
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.HasW2
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.HomeOwner
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.PaidRent
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.SoldStocks
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsTile.UnemploymentIncome
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject

/**
 * Holds the selection state for one screen instance; the timed customer interaction opened in init
 * is closed by pageViewed.
 */
class LifeEventsSelectionViewModelV2 @Inject constructor(
    private val repository: LifeEventsRepository,
    private val analytics: LifeEventsAnalyticsV2,
    private val navigation: Navigation<LifeEventsNavigationActions>,
    private val loggingDelegate: ILoggingDelegate,
    private val animationCapabilities: AnimationCapabilitiesInterface,
    private val featureFlags: FeatureFlagConfigInterface,
    private val performanceDelegate: IPerformanceDelegate,
    private val abTestInterface: ABTestInterface
) : OnboardingViewModel(loggingDelegate) {

    /**
     * Pairs the display tiles with the indices selected at start; in this class it is assigned
     * only once, in init.
     */
    private val _tilesLiveData = MutableLiveData<Pair<List<Tile>, List<Int>>>()
    val tilesLiveData: LiveData<Pair<List<Tile>, List<Int>>> = _tilesLiveData

    override val screenId: Screen = Screen.LIFE_EVENTS
    /**
     * Indices into lifeEventsItems, in the order the user picked them; later toggles mutate this
     * list, and the repository is given the same list object.
     */
    var selectedTilesIndices = mutableListOf<Int>()
    var lifeEventsItems: List<LifeEventsTile> = emptyList()
    /**
     * Only stored here, by scrollPositionChanged; nothing in this class reads it back.
     */
    var scrollPosition = 0
    /**
     * Assigned once in init, and read by every tier predicate to choose between the Fbp-prefixed
     * tiles and the plain ones.
     */
    var bmeExperiment: BmeTestForUI
        private set
    /**
     * True only when animations are enabled and nothing was preselected; it is cleared after the
     * user navigates away, through a PON tile or Show Recommendations.
     */
    var shouldAnimate: Boolean = false
        private set

    /**
     * Order matters here: the experiment decides which items load, and the preselection is
     * computed from those items. A disabled flag or a null A/B result both fall back to CONTROL.
     * The cast requires the repository to return a mutable list, because setTileSelectionEvent
     * adds and removes entries on it.
     */
    init {
        performanceDelegate.createChildTimedCustomerInteraction(LIFE_EVENTS, PRE_AUTH_SKU_SELECTOR, emptyMap(), null)
        val experiment = if (!featureFlags.isBmeEnabled) BmeTest.CONTROL else abTestInterface.bmeTest(TAG(this)) ?: BmeTest.CONTROL
        bmeExperiment = convertBmeForUI(experiment)
        lifeEventsItems = repository.getLifeEventItems(experiment)
        val preselectedIndices = repository.getPreselectedIndices(lifeEventsItems, experiment)
        selectedTilesIndices = preselectedIndices as MutableList<Int>
        shouldAnimate = animationCapabilities.isAnimationEnabled() && selectedTilesIndices.isEmpty()
        _tilesLiveData.value = getListOfTiles(lifeEventsItems) to selectedTilesIndices
    }

    /**
     * Maps the experiment to the UI enum: FBP to FBP, PLU_B to BME, and every other value to
     * CONTROL.
     */
    private fun convertBmeForUI(bmeTest: BmeTest): BmeTestForUI {
        return when (bmeTest) {
            BmeTest.FBP -> BmeTestForUI.FBP
            BmeTest.PLU_B -> BmeTestForUI.BME
            else -> BmeTestForUI.CONTROL
        }
    }

    /**
     * Ends, with SUCCESS, the LIFE_EVENTS interaction that init started under
     * PRE_AUTH_SKU_SELECTOR, then records the screen view.
     */
    fun pageViewed() {
        analytics.pageViewedSegmentAnalytics()
        endCustomerInteractionAndSendMetrics(performanceDelegate, LIFE_EVENTS, CIStatus.SUCCESS, false, loggingDelegate)
        super.screenViewed()
    }

    /**
     * The tile arrives with isSelected already set to its new state. The selection is updated
     * first, so the logged event carries the list as it stands after the toggle.
     */
    fun onTileSelected(
        tile: Tile,
        tileList: List<LifeEventsTile> = lifeEventsItems
    ) {
        setTileSelectionEvent(tile, tileList)
        analytics.tileSelectionSegmentAnalytics(tile.isSelected, tile.analyticsId)
        log(LifeEventsSelectionEvents.TileSelected(tile.analyticsId, tile.index, selectedTilesIndices))
    }

    /**
     * Segment analytics is sent only when the PON carries an analytics id; navigation happens
     * either way.
     */
    fun onPonSelected(ponData: PonTileData) {
        ponData.ponAnalyticsId?.let { analytics.tilePonSelectionSegmentAnalytics(it) }
        val actions = LifeEventsNavigationActions.ShowPon(ponData)
        navigation.performNavigation(actions)
        disableTileAnimations()
    }

    /**
     * The repository is written only when at least one tile is selected, so an empty selection
     * leaves earlier repository values as they were. Example, non-FBP with the flag off: selecting
     * HasW2 and SoldStocks is neither full service nor TTLive, so DIY applies. There isBasic and
     * isDeluxe are false because isPremier is true, which gives DIY_PREMIER, or DIY_PREMIUM when
     * the premium flag is on.
     */
    fun onShowRecommendations() {
        val selectedLifeEventsItems = getLifeEventItemsFromSelectedIndices()
        val clickedTitle = if (bmeExperiment == BmeTestForUI.BME) CONTINUE else SHOW_MY_RECOMMENDATION
        val additionalPageInfo: Map<String, String> = mapOf(
            "task_name" to getTaskNameFromSelectedLifeEventItems(selectedLifeEventsItems)
        )
        analytics.clickedSegmentAnalytics(clickedTitle, additionalPageInfo, "button")
        if (selectedTilesIndices.isNotEmpty()) {
            repository.setPushNotificationsForSelectedItems(selectedLifeEventsItems)
            repository.selectedLifeEventsPositions = selectedTilesIndices
            repository.setLifeEventsData(getLifeEventsData(selectedLifeEventsItems))
        }


        // Expert level is shown only when the flag is on and the experiment is neither FBP nor
        // CONTROL. The A/B test is queried here, not read from bmeExperiment, and a null result
        // counts as CONTROL, as in init.
        val action =
            if (featureFlags.isBmeEnabled && (abTestInterface.bmeTest(TAG(this)) ?: BmeTest.CONTROL).let {
                    it != BmeTest.FBP && it != BmeTest.CONTROL
                }
            ) LifeEventsNavigationActions.ShowExpertLevel(
                getTaxComplexity(selectedLifeEventsItems).name
            )
            else LifeEventsNavigationActions.ShowSku(
                recommendProperSubscription(selectedLifeEventsItems), SkuSelectorTab.FindMyPrice
            )
        navigation.performNavigation(action)
        disableTileAnimations()
    }

    /**
     * Animation is never turned back on after this, since nothing in this class sets shouldAnimate
     * to true again.
     */
    fun disableTileAnimations() {
        shouldAnimate = false
    }

    fun scrollPositionChanged(position: Int) {
        scrollPosition = position
    }

    /**
     * Keeps the order of the given indices and skips any index outside tileList, so a stale index
     * yields fewer items rather than an exception.
     */
    fun getLifeEventItemsFromSelectedIndices(
        indices: List<Int> = selectedTilesIndices,
        tileList: List<LifeEventsTile> = lifeEventsItems
    ): List<LifeEventsTile> {
        val lifeEventsItems = mutableListOf<LifeEventsTile>()
        indices.forEach {
            if (it >= 0 && it < tileList.size) {
                lifeEventsItems.add(tileList[it])
            }
        }
        return lifeEventsItems
    }

    /**
     * Tiles with empty analytics ids are dropped before joining, so ids "a", "" and "b" give
     * "a|b".
     */
    fun getTaskNameFromSelectedLifeEventItems(selectedLifeEventItems: List<LifeEventsTile>): String {
        if (selectedLifeEventItems.isEmpty()) {
            return ""
        }
        return selectedLifeEventItems.filter { it.analyticsId.isNotEmpty() }.map { it.analyticsId }.joinToString("|")
    }

    /**
     * Only BME tiles are counted; any other tile falls to the empty branch. Example: BmeHomeOwner
     * plus BmeStockCrypto gives complexQuantity 1, hence COMPLEX. BmeIra alone gives
     * OTHER_CHANGES, and an empty list gives SIMPLE.
     */
    fun getTaxComplexity(selections: List<LifeEventsTile>): TaxComplexity {
        var complexQuantity = 0
        var otherChangesQuantity = 0
        for (situation in selections) {
            when (situation) {
                in COMPLEX_SITUATIONS -> complexQuantity++
                in OTHER_SITUATIONS -> otherChangesQuantity++
                else -> {}
            }
        }

        return when {
            complexQuantity > 0 -> TaxComplexity.COMPLEX
            complexQuantity == 0 && otherChangesQuantity > 0 -> TaxComplexity.OTHER_CHANGES
            else -> TaxComplexity.SIMPLE
        }
    }

    /**
     * Service level is chosen before tier. Full service wins only without expert review (see
     * isFullService), expert review alone picks TTLive, and everything else is DIY. An empty
     * selection short-circuits to DIY_FREE.
     */
    fun recommendProperSubscription(selectedTiles: List<LifeEventsTile>): Sku {
        return when {
            selectedTiles.isEmpty() -> Sku.DIY_FREE
            isFullService(selectedTiles) -> getFSRecommendedSkuId(selectedTiles)
            isTTLive(selectedTiles) -> getTTLiveRecommendedSkuId(selectedTiles)
            else -> getDIYRecommendedSkuId(selectedTiles)
        }
    }

    /**
     * Each lower tier predicate excludes every higher one, so at most one branch can match, and
     * the result is the highest tier present. Example: HasW2 plus SelfEmployed fails isBasic,
     * isDeluxe and isPremier, and returns DIY_SELF_EMPLOYED, or DIY_PREMIUM with the flag. With no
     * tier tile at all, the fallback is DIY_FREE.
     */
    fun getDIYRecommendedSkuId(selectedTiles: List<LifeEventsTile>): Sku {
        return when {
            isBasic(selectedTiles) -> Sku.DIY_FREE
            isDeluxe(selectedTiles) -> Sku.DIY_DELUXE
            isPremier(selectedTiles) -> if (featureFlags.isPremiumSkuEnabled) Sku.DIY_PREMIUM else Sku.DIY_PREMIER
            isSelfEmployed(selectedTiles) -> if (featureFlags.isPremiumSkuEnabled) Sku.DIY_PREMIUM else Sku.DIY_SELF_EMPLOYED
            else -> Sku.DIY_FREE
        }
    }

    /**
     * Same tier precedence as getDIYRecommendedSkuId, with TTL_BASIC as the fallback.
     */
    fun getTTLiveRecommendedSkuId(selectedTiles: List<LifeEventsTile>): Sku {
        return when {
            isBasic(selectedTiles) -> Sku.TTL_BASIC
            isDeluxe(selectedTiles) -> Sku.TTL_DELUXE
            isPremier(selectedTiles) -> if (featureFlags.isPremiumSkuEnabled) Sku.TTL_PREMIUM else Sku.TTL_PREMIER
            isSelfEmployed(selectedTiles) -> if (featureFlags.isPremiumSkuEnabled) Sku.TTL_PREMIUM else Sku.TTL_SELF_EMPLOYED
            else -> Sku.TTL_BASIC
        }
    }

    /**
     * Same tier precedence as getDIYRecommendedSkuId, with FS_BASIC as the fallback.
     */
    fun getFSRecommendedSkuId(selectedTiles: List<LifeEventsTile>): Sku {
        return when {
            isBasic(selectedTiles) -> Sku.FS_BASIC
            isDeluxe(selectedTiles) -> Sku.FS_DELUXE
            isPremier(selectedTiles) -> if (featureFlags.isPremiumSkuEnabled) Sku.FS_PREMIUM else Sku.FS_PREMIER
            isSelfEmployed(selectedTiles) -> if (featureFlags.isPremiumSkuEnabled) Sku.FS_PREMIUM else Sku.FS_SELF_EMPLOYED
            else -> Sku.FS_BASIC
        }
    }

    /**
     * True when a basic tile is present and no deluxe, premier or self-employed condition holds.
     * Only the Fbp tiles count under FBP, and only the plain tiles otherwise.
     */
    fun isBasic(selectedTiles: List<LifeEventsTile>): Boolean {
        return if (bmeExperiment == BmeTestForUI.FBP) {
            (selectedTiles.contains(LifeEventsTile.FbpHasW2) || selectedTiles.contains(LifeEventsTile.FbpDependents) || selectedTiles.contains(
                LifeEventsTile.FbpPaidRent
            )) && !isDeluxe(selectedTiles) && !isPremier(selectedTiles) && !isSelfEmployed(selectedTiles)
        } else {
            (selectedTiles.contains(LifeEventsTile.HasW2) || selectedTiles.contains(LifeEventsTile.Dependents) || selectedTiles.contains(
                LifeEventsTile.PaidRent
            )) && !isDeluxe(selectedTiles) && !isPremier(selectedTiles) && !isSelfEmployed(selectedTiles)
        }
    }

    /**
     * Deductions, unemployment, charity or home ownership gives deluxe, unless a premier or
     * self-employed condition also holds.
     */
    fun isDeluxe(selectedTiles: List<LifeEventsTile>): Boolean {
        return if (bmeExperiment == BmeTestForUI.FBP) {
            (selectedTiles.contains(LifeEventsTile.FbpDeductions) || selectedTiles.contains(LifeEventsTile.FbpUnemploymentIncome) || selectedTiles.contains(
                LifeEventsTile.FbpCharity
            ) || selectedTiles.contains(LifeEventsTile.FbpHomeOwner)) && !isPremier(selectedTiles) && !isSelfEmployed(
                selectedTiles
            )
        } else {
            (selectedTiles.contains(LifeEventsTile.Deductions) || selectedTiles.contains(LifeEventsTile.UnemploymentIncome) || selectedTiles.contains(
                LifeEventsTile.Charity
            ) || selectedTiles.contains(LifeEventsTile.HomeOwner)) && !isPremier(selectedTiles) && !isSelfEmployed(
                selectedTiles
            )
        }
    }

    /**
     * Sold stocks counts as premier only when no self-employed tile is selected, because
     * self-employed ranks higher.
     */
    fun isPremier(selectedTiles: List<LifeEventsTile>): Boolean {
        return if (bmeExperiment == BmeTestForUI.FBP) {
            selectedTiles.contains(LifeEventsTile.FbpSoldStocks) && !isSelfEmployed(selectedTiles)
        } else {
            selectedTiles.contains(LifeEventsTile.SoldStocks) && !isSelfEmployed(selectedTiles)
        }
    }

    /**
     * The top tier; it excludes nothing, so either the self-employed tile or the business owner
     * tile alone is enough.
     */
    fun isSelfEmployed(selectedTiles: List<LifeEventsTile>): Boolean {
        return if (bmeExperiment == BmeTestForUI.FBP) {
            selectedTiles.contains(LifeEventsTile.FbpSelfEmployed) || selectedTiles.contains(LifeEventsTile.FbpBusinessOwner)
        } else {
            selectedTiles.contains(LifeEventsTile.SelfEmployed) || selectedTiles.contains(LifeEventsTile.BusinessOwner)
        }
    }

    /**
     * Expert review alone decides TTLive. isFullService excludes this tile, so
     * recommendProperSubscription picks TTLive whenever both it and full service are selected.
     */
    fun isTTLive(selectedTiles: List<LifeEventsTile>): Boolean {
        return if (bmeExperiment == BmeTestForUI.FBP) {
            selectedTiles.contains(LifeEventsTile.FbpExpertReview)
        } else {
            selectedTiles.contains(LifeEventsTile.ExpertReview)
        }
    }

    /**
     * Requires the full service tile without the expert review tile, so selecting both leads to a
     * TTLive recommendation.
     */
    fun isFullService(selectedTiles: List<LifeEventsTile>): Boolean {
        return if (bmeExperiment == BmeTestForUI.FBP) {
            selectedTiles.contains(LifeEventsTile.FbpFullService) && !selectedTiles.contains(LifeEventsTile.FbpExpertReview)
        } else {
            selectedTiles.contains(LifeEventsTile.FullService) && !selectedTiles.contains(LifeEventsTile.ExpertReview)
        }
    }

    /**
     * Flags are only ever set to true and never cleared, so tile order and duplicates do not
     * change the result. Tiles matched by no branch, including the Fbp tiles and ExpertReview,
     * leave the object's defaults. Both Dependents and BmeChildrenCareExpense set childCare and
     * childrenOrDependents together.
     */
    fun getLifeEventsData(tiles: List<LifeEventsTile>): LifeEventsData {
        val lifeEventsData = LifeEventsData()
        tiles.forEach {
            when {
                it == HasW2 -> lifeEventsData.w2 = true
                it == BmeHomeOwner || it == HomeOwner -> lifeEventsData.ownsHome = true
                it == BusinessOwner -> lifeEventsData.businessIncome = true
                it == Charity -> lifeEventsData.charityDonations = true
                it == BmeChildrenCareExpense || it == Dependents -> lifeEventsData.apply {
                    this.childCare = true
                    this.childrenOrDependents = true
                }
                it == BmeStockCrypto || it == SoldStocks -> lifeEventsData.f1099B = true
                it == BmeReceivedUnemploymentIncome || it == UnemploymentIncome -> lifeEventsData.receivedUnemployment = true
                it == PaidRent -> lifeEventsData.rentsHome = true
                it == BmeReceivedDividends -> lifeEventsData.f1099Div = true
                it == BmeSelfEmployed -> lifeEventsData.isSelfEmployed = true
                it == BmeBankInterest -> lifeEventsData.f1099Int = true
                it == BmeJobExpenses -> lifeEventsData.jobRelatedExpenses = true
                it == BmeIra -> lifeEventsData.ira = true
            }
        }
        return lifeEventsData
    }

    /**
     * Tiles are matched by title resource against tileText, not by index, so every list entry with
     * that title is toggled. Selecting adds the index and deselecting removes its first
     * occurrence. The repository gets the same mutated list, and setTaxCasterOverride runs once
     * per match.
     */
    private fun setTileSelectionEvent(
        tile: Tile,
        tileList: List<LifeEventsTile>
    ) {
        tileList.forEachIndexed { index, lifeEventsTile ->
            if (lifeEventsTile.titleStringRes == tile.tileText) {
                if (tile.isSelected) {
                    selectedTilesIndices.add(index)
                } else {
                    selectedTilesIndices.remove(index)
                }
                repository.selectedLifeEventsPositions = selectedTilesIndices
                repository.setTaxCasterOverride()
            }
        }
    }

    /**
     * Converts the tiles one to one, in order, so a tile's index in the result equals its index in
     * lifeEventsItems.
     */
    private fun getListOfTiles(tilesListLifeEvent: List<LifeEventsTile>): List<Tile> =
        tilesListLifeEvent.map { it.toTileSelectionViewTile() }

    /**
     * Unlike getLifeEventItemsFromSelectedIndices, this does no bounds check: every index must lie
     * within tilesList, or the lookup throws IndexOutOfBoundsException.
     */
    fun getSelectedTilesAnalyticsIds(selectedIndices: List<Int>, tilesList: List<LifeEventsTile>): List<String> {
        return selectedIndices.map { tilesList[it].analyticsId }
    }

    /**
     * Opens the selector on the AllPrices tab with no recommended Sku. The analytics event records
     * that the click came from the FindMyPrice experience.
     */
    fun navigateToSkuSelection() {
        analytics.clickedSegmentAnalytics(
            SkuSelectorTab.AllPrices.analyticsName,
            mapOf("page_experience" to SkuSelectorTab.FindMyPrice.analyticsName),
            "button"
        )
        val action = LifeEventsNavigationActions.ShowSku(skuSelectorTab = SkuSelectorTab.AllPrices)
        navigation.performNavigation(action)
    }

    sealed class LifeEventsSelectionEvents : Event() {
        /**
         * The event is reported as an element click on LIFE_EVENTS, named by the tile's analytics
         * id passed as tileText.
         */
        data class TileSelected(
            val tileText: String,
            val index: Int,
            val selectedIndices: List<Int>
        ) : EventType.ActionTaken(
            Screen.LIFE_EVENTS, EventType.ActionTaken.Action.ElementClicked(tileText)
        ) {
            /**
             * The indices are sorted before logging, so the same selection logs the same string
             * whatever order the user clicked in.
             */
            init {
                addExtraParam("SelectedTileIndex", index.toString())
                addExtraParam("SelectedTilesIndices", selectedIndices.sorted().toString())
            }
        }
    }

    /**
     * LIFE_EVENTS and PRE_AUTH_SKU_SELECTOR are passed together when the timed interaction is
     * created, and LIFE_EVENTS again when it ends. The two button titles below are chosen by
     * bmeExperiment.
     */
    companion object {
        const val LIFE_EVENTS = "PreAuthSKU_Selector_Life_Events"
        const val PRE_AUTH_SKU_SELECTOR = "PreAuthSKU_Selector"
        const val SHOW_MY_RECOMMENDATION = "Show My Recommendation"
        const val CONTINUE = "continue"

        /**
         * Any one of these tiles makes getTaxComplexity return COMPLEX, whatever else is selected.
         */
        private val COMPLEX_SITUATIONS = listOf(
            LifeEventsTile.BmeStockCrypto,
            LifeEventsTile.BmeSelfEmployed,
            LifeEventsTile.BmeRentalIncome
        )

        /**
         * These tiles give OTHER_CHANGES, but only when no COMPLEX_SITUATIONS tile is selected.
         */
        private val OTHER_SITUATIONS = listOf(
            LifeEventsTile.BmeHomeOwner,
            LifeEventsTile.BmeChildrenCareExpense,
            LifeEventsTile.BmeBankInterest,
            LifeEventsTile.BmeReceivedDividends,
            LifeEventsTile.BmeReceivedUnemploymentIncome,
            LifeEventsTile.BmeJobExpenses,
            LifeEventsTile.BmeIra
        )
    }
}

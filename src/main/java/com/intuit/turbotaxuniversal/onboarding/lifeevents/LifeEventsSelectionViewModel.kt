/*
 * Runs the onboarding life-events screen, where the user picks tiles and is then sent to a
 * recommended product. On construction it loads the tiles and any preselected indices from the
 * repository and publishes both through tilesLiveData. Each tile tap updates selectedTilesIndices,
 * writes the list back to the repository and logs an analytics event. When recommendations are
 * requested, the selected indices are mapped back to tiles and stored only if the selection is not
 * empty. The tiles are then reduced through a ladder of tier predicates to a numeric SKU id that
 * goes to navigation. Both navigation paths turn tile animation off.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsNavigationActions.ShowPon
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsNavigationActions.ShowRecommendations
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuProducts
import com.intuit.turbotaxuniversal.onboarding.tileview.PonTileData
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView.Tile
import javax.inject.Inject

class LifeEventsSelectionViewModel @Inject constructor(
        private val repository: LifeEventsRepository,
        experimentType: BmeTest,
        private val analytics: LifeEventsAnalytics,
        private val navigation: Navigation<LifeEventsNavigationActions>,
        logger: ILoggingDelegate
) : OnboardingViewModel(logger) {

    sealed class LifeEventsSelectionEvents : Event() {
        data class TileSelected(
                val tileText: String,
                val index: Int,
                val selectedIndices: List<Int>
        ) : EventType.ActionTaken(
                Screen.LIFE_EVENTS,
                EventType.ActionTaken.Action.ElementClicked(tileText)
        ) {
            /**
             * Sorting makes the logged list independent of tap order: taps on tiles 3 then 1 log
             * "[1, 3]", while SelectedTileIndex holds only the tapped index.
             */
            init {
                addExtraParam("SelectedTileIndex", index.toString())
                addExtraParam("SelectedTilesIndices", selectedIndices.sorted().toString())
            }
        }
    }

    companion object {
        const val SHOW_MY_RECOMMENDATION = "Show my recommendation"
    }

    override val screenId = Screen.LIFE_EVENTS

    var lifeEventsItems = listOf<LifeEventsTile>()
    /**
     * Holds positions in lifeEventsItems in the order they were tapped, not the grid order.
     */
    var selectedTilesIndices = mutableListOf<Int>()

    /**
     * The second element of the pair is the selectedTilesIndices list object itself, so later taps
     * change the list an observer already holds.
     */
    private val _tilesLiveData = MutableLiveData<Pair<List<Tile>, List<Int>>>()
    val tilesLiveData: LiveData<Pair<List<Tile>, List<Int>>> = _tilesLiveData

    var scrollPosition = 0
    var shouldAnimate = true // Used to see if tiles should animate

    init {
        lifeEventsItems = repository.getLifeEventItems(experimentType)
        selectedTilesIndices = repository.getPreselectedIndices(lifeEventsItems, experimentType).toMutableList()
        // Animation runs only on a fresh screen; with any preselected tile the grid starts without
        // it.
        shouldAnimate = selectedTilesIndices.isEmpty()
        _tilesLiveData.value = Pair(getListOfTiles(lifeEventsItems), selectedTilesIndices)
    }

    /**
     * Sends the page view to both analytics calls before the base class records the screen view.
     */
    fun pageViewed() {
        analytics.pageViewedTrinityAnalytics()
        analytics.pageViewedSegmentAnalytics()
        super.screenViewed()
    }

    @JvmOverloads
    fun onTileSelected(tile: Tile, tileList: List<LifeEventsTile> = lifeEventsItems) {
        setTileSelectionEvent(tile, tileList)
        analytics.tileSelectionSegmentAnalytics(tile.isSelected, tile.analyticsId)
        super.log(LifeEventsSelectionEvents.TileSelected(
                tile.analyticsId,
                tile.index,
                selectedTilesIndices))
    }

    fun onPonSelected(ponData: PonTileData) {
        navigation.performNavigation(ShowPon(ponData))
        disableTileAnimations()
    }

    /**
     * Analytics are sent with the current selection before anything is stored or navigation
     * starts.
     */
    fun onShowRecommendations() {
        analytics.clickedSegmentAnalytics(SHOW_MY_RECOMMENDATION)
        analytics.clickedTrinityAnalytics(
                SHOW_MY_RECOMMENDATION,
                getSelectedTilesAnalyticsIds(selectedTilesIndices, lifeEventsItems)
        )

        // This is computed outside the guard so that an empty selection still yields a
        // recommendation, which comes out as the Deluxe id 16.
        val selectedLifeEventItems = getLifeEventItemsFromSelectedIndices() // holds info on user's selected life events
        // Store the selections and set up push notifications only when tiles are selected
        if (selectedTilesIndices.isNotEmpty()) {
            repository.setPushNotificationsForSelectedItems(selectedLifeEventItems)
            repository.selectedLifeEventsPositions = selectedTilesIndices
            repository.setLifeEventsData(getLifeEventsData(selectedLifeEventItems))
        }
        val recommendedSku = recommendProperSubscription(selectedLifeEventItems)
        navigation.performNavigation(ShowRecommendations(
                SkuProducts.fromInt(recommendedSku)))

        disableTileAnimations()
    }

    private fun disableTileAnimations() {
        shouldAnimate = false
    }

    fun scrollPositionChanged(position: Int) {
        this.scrollPosition = position
    }

    @JvmOverloads
    fun getLifeEventItemsFromSelectedIndices(
            indices: MutableList<Int> = selectedTilesIndices,
            tileList: List<LifeEventsTile> = lifeEventsItems
    ): MutableList<LifeEventsTile> {
        val selectedItems: MutableList<LifeEventsTile> = mutableListOf()
        // Out-of-range indices are dropped silently and order is kept: with 5 tiles, indices [4,
        // 7, 0] give tiles 4 and 0.
        indices.filter { it in 0 until tileList.size }.mapTo(selectedItems) { tileList[it] }

        return selectedItems
    }

    /**
     * A TTLive tile takes precedence over the DIY ladder. For example, [HasW2, FullService] takes
     * the TTLive path, isBasic is true, and the result is 5512.
     */
    fun recommendProperSubscription(selectedTiles: List<LifeEventsTile>): Int {
        return when {
            selectedTiles.isEmpty() -> 16
            isTTLive(selectedTiles) -> getTTLiveRecommendedSkuId(selectedTiles)
            else -> getDIYRecommendedSkuId(selectedTiles)
        }
    }

    /**
     * Example: [Charity, SoldStocks] fails isBasic because it has no basic tile, and fails
     * isDeluxe because isPremier holds. isPremier is true, so the result is 8. A selection
     * matching none of the tiers keeps 16.
     */
    fun getDIYRecommendedSkuId(selectedTiles: List<LifeEventsTile>): Int {
        // SKU id; the Deluxe id is also the fallback
        var skuId = 16
        when {
            isBasic(selectedTiles) -> skuId = 512

            isDeluxe(selectedTiles) -> skuId = 16

            isPremier(selectedTiles) -> skuId = 8

            isSelfEmployed(selectedTiles) -> skuId = 64
        }
        return skuId
    }

    /**
     * This follows the same ladder as the DIY ids, with 5000 added to each. FullService on its own
     * matches no tier and returns 5016.
     */
    fun getTTLiveRecommendedSkuId(selectedTiles: List<LifeEventsTile>): Int {
        // SKU id; the Deluxe id is also the fallback
        var skuId = 5016
        when {
            isBasic(selectedTiles) -> skuId = 5512

            isDeluxe(selectedTiles) -> skuId = 5016

            isPremier(selectedTiles) -> skuId = 5008

            isSelfEmployed(selectedTiles) -> skuId = 5064
        }
        return skuId
    }

    /**
     * Each tier predicate excludes every higher tier, so at most one of the four is true for a
     * given selection, and the order of branches in the when blocks does not change the result.
     */
    fun isBasic(selectedTiles: List<LifeEventsTile>): Boolean =
            (selectedTiles.contains(LifeEventsTile.HasW2) ||
                    selectedTiles.contains(LifeEventsTile.Dependents) ||
                    selectedTiles.contains(LifeEventsTile.PaidRent)) &&
                    !isDeluxe(selectedTiles) &&
                    !isPremier(selectedTiles) &&
                    !isSelfEmployed(selectedTiles)

    fun isDeluxe(selectedTiles: List<LifeEventsTile>): Boolean =
            (selectedTiles.contains(LifeEventsTile.Deductions) ||
                    selectedTiles.contains(LifeEventsTile.Charity) ||
                    selectedTiles.contains(LifeEventsTile.StudentLoans) ||
                    selectedTiles.contains(LifeEventsTile.HomeOwner)) &&
                    !isPremier(selectedTiles) &&
                    !isSelfEmployed(selectedTiles)

    fun isPremier(selectedTiles: List<LifeEventsTile>): Boolean =
            selectedTiles.contains(LifeEventsTile.SoldStocks) &&
                    !isSelfEmployed(selectedTiles)

    /**
     * This is the top tier. Either tile wins over all others, so [HasW2, SoldStocks,
     * BusinessOwner] gives 64 (or 5064 with a TTLive tile).
     */
    fun isSelfEmployed(selectedTiles: List<LifeEventsTile>): Boolean =
            selectedTiles.contains(LifeEventsTile.SelfEmployed) ||
                    selectedTiles.contains(LifeEventsTile.BusinessOwner)

    /**
     * This only chooses between the 5000-range and plain ids; it does not affect which tier is
     * picked.
     */
    fun isTTLive(selectedTiles: List<LifeEventsTile>): Boolean =
            selectedTiles.contains(LifeEventsTile.ExpertReview) ||
                    selectedTiles.contains(LifeEventsTile.FullService)

    /**
     * Only seven tile kinds set a flag, and a tile selected more than once just sets its flag
     * again. Every other field keeps its LifeEventsData default.
     */
    private fun getLifeEventsData(tiles: List<LifeEventsTile>): LifeEventsData {
        val lifeEventsData = LifeEventsData()
        for (tile in tiles) {
            when (tile) {
                LifeEventsTile.HasW2 -> lifeEventsData.w2 = true

                LifeEventsTile.HomeOwner -> lifeEventsData.ownsHome = true

                LifeEventsTile.BusinessOwner -> lifeEventsData.businessIncome = true

                LifeEventsTile.Charity -> lifeEventsData.charityDonations = true

                LifeEventsTile.Dependents -> lifeEventsData.childCare = true

                LifeEventsTile.SoldStocks -> lifeEventsData.f1099B = true

                LifeEventsTile.StudentLoans -> lifeEventsData.f1098E = true

                else -> Unit
            }
        }

        return lifeEventsData
    }

    /**
     * Matching uses the title string resource, not the tile's index, so every entry whose
     * titleStringRes equals tile.tileText is updated. Deselecting removes the first entry equal to
     * i.
     */
    private fun setTileSelectionEvent(tile: Tile, tileList: List<LifeEventsTile>) {
        for (i in tileList.indices) {
            val eventTile = tileList[i]
            if (eventTile.titleStringRes == tile.tileText) {
                if (tile.isSelected) {
                    selectedTilesIndices.add(i)
                } else {
                    selectedTilesIndices.remove(i)
                }
                // The repository receives the same list object on each match, so it and this view
                // model keep sharing one list.
                repository.selectedLifeEventsPositions = selectedTilesIndices
            }
        }
    }

    /**
     * The output keeps the input order, so a tile's position in the grid equals its index in
     * lifeEventsItems, which the selection indices rely on.
     */
    private fun getListOfTiles(tilesListLifeEvent: List<LifeEventsTile>): List<Tile> {
        // The tiles are of the shared tile view; this screen's grid takes its own tiles, and a
        // missing pon subheader becomes the null resource id 0.
        return tilesListLifeEvent.map { tile ->
            Tile(tile.iconDrawableRes, tileText = tile.titleStringRes, analyticsId = tile.analyticsId,
                ponTileData = tile.ponTileData?.let { PonTileData(it.header, it.subHeader ?: 0, it.contentBodyLayout) },
                hasTagLabel = tile.hasTagLabel)
        }
    }

    /**
     * Unlike getLifeEventItemsFromSelectedIndices, this uses the indices with no range filter, so
     * each one must be valid for tilesList. The output follows selection order.
     */
    fun getSelectedTilesAnalyticsIds(selectedIndices: MutableList<Int>, tilesList: List<LifeEventsTile>): List<String> {
        val selectedTilesAnalyticsIds = ArrayList<String>()

        for (index in selectedIndices) {
            val tile = tilesList[index]
            selectedTilesAnalyticsIds.add(tile.analyticsId)
        }

        return selectedTilesAnalyticsIds
    }
}

/*
 * Builds the ordered list of onboarding life-event tiles for an experiment recipe, preselects
 * tiles from shared tax-estimate data, and turns chosen tiles into push-notification properties.
 * getLifeEventItems produces the tile list, and getPreselectedIndices then maps estimate flags to
 * positions within that same list, so the two must be called with the same recipe. Preselection is
 * skipped after setTaxCasterOverride has marked the data overridden under IDENTIFIER. The last
 * built tile list and the last non-empty preselection are kept as state between calls.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface

class LifeEventsRepository(
    private val taxCasterDataShareConfig: TaxCasterDataShareConfig,
    private val lifeEventsPushNotifications: LifeEventsPushNotification,
    private val lifeEventsDataRepository: LifeEventsDataRepositoryInterface,
    private val taxCasterDataRepository: TaxCasterDataRepositoryInterface,
    private val onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface,
    private val featureFlagConfig: FeatureFlagConfigInterface,
) {
    /**
     * Holds the most recently built tile list; getLifeEventItems returns this same object, not a
     * copy.
     */
    private var listEventTiles: MutableList<LifeEventsTile> = mutableListOf()
    /**
     * Last non-empty preselection; null until one is found, and an empty result never clears it.
     */
    var selectedLifeEventsPositions: MutableList<Int>? = null

    /**
     * Appended at the end or inserted at the front of the CONTROL list, depending on the
     * welcome-hub flag.
     */
    private val expertLifeEventItems: List<LifeEventsTile> = listOf(
        LifeEventsTile.ExpertReview,
        LifeEventsTile.FullService,
    )

    /**
     * Rebuilds the tile list for FBP (12 tiles), PLU_B (10) or CONTROL (12 including the two
     * expert tiles); list order fixes the indices that preselection later returns. Any other
     * recipe leaves the previous list in place, which is empty before the first build.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getLifeEventItems(bmeRecipe: BmeTest): List<LifeEventsTile> {
        when (bmeRecipe) {
            BmeTest.FBP -> {
                listEventTiles = buildList {
                    add(LifeEventsTile.FbpExpertReview)
                    add(LifeEventsTile.FbpFullService)
                    add(LifeEventsTile.FbpDeductions)
                    add(LifeEventsTile.FbpHasW2)
                    add(LifeEventsTile.FbpHomeOwner)
                    add(LifeEventsTile.FbpPaidRent)
                    add(LifeEventsTile.FbpDependents)
                    add(LifeEventsTile.FbpCharity)
                    add(LifeEventsTile.FbpSoldStocks)
                    add(LifeEventsTile.FbpUnemploymentIncome)
                    add(LifeEventsTile.FbpBusinessOwner)
                    add(LifeEventsTile.FbpSelfEmployed)
                }.toMutableList()
            }

            BmeTest.PLU_B -> {
                listEventTiles = buildList {
                    add(LifeEventsTile.BmeStockCrypto)
                    add(LifeEventsTile.BmeSelfEmployed)
                    add(LifeEventsTile.BmeRentalIncome)
                    add(LifeEventsTile.BmeHomeOwner)
                    add(LifeEventsTile.BmeChildrenCareExpense)
                    add(LifeEventsTile.BmeBankInterest)
                    add(LifeEventsTile.BmeReceivedDividends)
                    add(LifeEventsTile.BmeReceivedUnemploymentIncome)
                    add(LifeEventsTile.BmeJobExpenses)
                    add(LifeEventsTile.BmeIra)
                }.toMutableList()
            }

            BmeTest.CONTROL -> {
                listEventTiles = buildList {
                    add(LifeEventsTile.Deductions)
                    add(LifeEventsTile.HasW2)
                    add(LifeEventsTile.HomeOwner)
                    add(LifeEventsTile.PaidRent)
                    add(LifeEventsTile.Dependents)
                    add(LifeEventsTile.Charity)
                    add(LifeEventsTile.SoldStocks)
                    add(LifeEventsTile.UnemploymentIncome)
                    add(LifeEventsTile.BusinessOwner)
                    add(LifeEventsTile.SelfEmployed)
                }.toMutableList()

                // Expert tiles go first when the welcome hub is enabled, last otherwise
                if (featureFlagConfig.isWelcomeHubTy23Enabled) {
                    // With the flag on, ExpertReview and FullService take indices 0 and 1 and
                    // every base tile shifts by two, so HasW2 moves from 1 to 3.
                    listEventTiles.addAll(0, expertLifeEventItems)
                } else {
                    // With the flag off, the experts become indices 10 and 11 and the base tiles
                    // keep indices 0 through 9.
                    listEventTiles.addAll(expertLifeEventItems)
                }
            }

            else -> {
                // do nothing
            }
        }

        return listEventTiles
    }

    /**
     * Only stores the value in the shared data repository; nothing here reads it back.
     */
    fun setLifeEventsData(lifeEventsData: LifeEventsData) {
        lifeEventsDataRepository.lifeEventsData = lifeEventsData
    }

    /**
     * Returns the estimate-based indices when there are any, otherwise falls back to an earlier
     * non-empty result, or to an empty list if none was ever found.
     */
    fun getPreselectedIndices(lifeEventsItems: List<LifeEventsTile>, bmeRecipe: BmeTest): List<Int> {
        val tileIndices: MutableList<Int> = getTaxCasterPreselectedIndices(lifeEventsItems, bmeRecipe)
        if (tileIndices.isNotEmpty()) {
            // The stored list is the same mutable object that is returned, so changes made by a
            // caller also show up in selectedLifeEventsPositions.
            selectedLifeEventsPositions = tileIndices
        }
        return selectedLifeEventsPositions ?: mutableListOf()
    }

    /**
     * Adds one index per matching estimate flag, in the order W2, dependents, charity,
     * self-employment, unemployment, home ownership, stock sales; the result follows this order
     * and not the tile order. lifeEvents must be the list built for bmeRecipe, or a lookup throws.
     * Example: CONTROL with the hub off, a non-zero W2 wage and home ownership gives [1, 2].
     */
    fun getTaxCasterPreselectedIndices(
        lifeEvents: List<LifeEventsTile>,
        bmeRecipe: BmeTest
    ): MutableList<Int> {
        val selectedIndices = mutableListOf<Int>()

        // No tile is preselected when the data has been overridden or sharing is disallowed, so
        // the result is then empty.
        if (isPreselectedDataEnabled()) {
            if (hasTotalW2TaxableWage()) {
                // PLU_B has no W2, dependents or charity tile, so these first three checks add
                // nothing for it.
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpHasW2, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.HasW2, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            if (hasDependents()) {
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpDependents, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.Dependents, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            if (hasMadeCharitableDonations()) {
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpCharity, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.Charity, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            // FBP and CONTROL preselect both a self-employed and a business-owner tile, while
            // PLU_B only has a self-employed tile.
            if (isSelfEmployedOrHasBusinessIncome() || isSpouseSelfEmployedOrHasBusinessIncome()) {
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpSelfEmployed, lifeEvents))
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpBusinessOwner, lifeEvents))
                    }
                    BmeTest.PLU_B -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.BmeSelfEmployed, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.SelfEmployed, lifeEvents))
                        selectedIndices.add(getTileIndex(LifeEventsTile.BusinessOwner, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            if (hasUnemploymentIncome()) {
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpUnemploymentIncome, lifeEvents))
                    }
                    BmeTest.PLU_B -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.BmeReceivedUnemploymentIncome, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.UnemploymentIncome, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            if (isHomeOwner()) {
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpHomeOwner, lifeEvents))
                    }
                    BmeTest.PLU_B -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.BmeHomeOwner, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.HomeOwner, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            if (hasSoldStock()) {
                when (bmeRecipe) {
                    BmeTest.FBP -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.FbpSoldStocks, lifeEvents))
                    }
                    BmeTest.PLU_B -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.BmeStockCrypto, lifeEvents))
                    }
                    BmeTest.CONTROL -> {
                        selectedIndices.add(getTileIndex(LifeEventsTile.SoldStocks, lifeEvents))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        return selectedIndices
    }

    /**
     * Uses equality to find the first matching position and throws IllegalStateException when the
     * tile is missing, instead of passing -1 back to the caller.
     */
    fun getTileIndex(selectedLifeEventTile: LifeEventsTile, lifeEventTiles: List<LifeEventsTile>): Int {
        return lifeEventTiles.indexOfFirst { tile ->
            selectedLifeEventTile == tile
        }.takeIf { it >= 0 } ?: throw IllegalStateException("Expected tile is not in the tiles list")
    }

    /**
     * Both conditions must hold: no override recorded under IDENTIFIER, and the config allows use
     * of the estimate data.
     */
    private fun isPreselectedDataEnabled(): Boolean {
        return !didOverrideTaxCasterData(IDENTIFIER) &&
            taxCasterDataShareConfig.canUseTaxCasterData
    }

    /**
     * A missing model and a zero wage both count as no W2 income; any non-zero value, negative
     * included, counts as having it.
     */
    private fun hasTotalW2TaxableWage(): Boolean {
        return (taxCasterDataRepository.taxCasterDataModel?.totalW2TaxableWage ?: 0) != 0
    }

    /**
     * A missing model gives false, so no tile is preselected without estimate data.
     */
    private fun hasDependents(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel?.haveChildrenAndDependents ?: false
    }

    private fun hasMadeCharitableDonations(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel?.madeCharitableDonations ?: false
    }

    private fun isSelfEmployedOrHasBusinessIncome(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel?.haveSelfEmployedOrBusinessIncome ?: false
    }

    private fun isSpouseSelfEmployedOrHasBusinessIncome(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel?.haveSelfEmployedOrBusinessIncome ?: false
    }

    private fun hasPaidStudentLoan(): Boolean {
        // Treats the amount as Int-like with the same null-to-zero rule as the wage check.
        return (taxCasterDataRepository.taxCasterDataModel?.studentLoanInterestPaid ?: 0) != 0
    }

    private fun hasUnemploymentIncome(): Boolean {
        return (taxCasterDataRepository.taxCasterDataModel?.unemploymentIncome ?: 0) != 0
    }

    private fun isHomeOwner(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel?.isHomeOwner ?: false
    }

    private fun hasSoldStock(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel?.hasSoldStock ?: false
    }

    /**
     * Checks the override flag for the given key in the tax-estimate repository; this class only
     * ever uses IDENTIFIER.
     */
    private fun didOverrideTaxCasterData(identifier: String) =
        taxCasterDataRepository.isTaxCasterDataOverridden(identifier)

    /**
     * Only the five CONTROL-style tiles set properties; FBP and PLU_B tiles fall through to the
     * no-op branch.
     */
    fun setPushNotificationsForSelectedItems(selectedItems: List<LifeEventsTile>) {
        var shouldSendPushProperties = false

        // A tile that appears twice calls its setter twice; all setters run before the single send
        // below.
        selectedItems.forEach {
            when (it) {
                LifeEventsTile.SelfEmployed -> {
                    lifeEventsPushNotifications.setSelfEmployedPushProperties()
                    shouldSendPushProperties = true
                }
                LifeEventsTile.BusinessOwner -> {
                    lifeEventsPushNotifications.setBusinessOwnerPushProperties()
                    shouldSendPushProperties = true
                }
                LifeEventsTile.HasW2 -> {
                    lifeEventsPushNotifications.setEmployedPushProperties()
                    shouldSendPushProperties = true
                }
                LifeEventsTile.ExpertReview -> {
                    lifeEventsPushNotifications.setExpertReviewPushProperties()
                    shouldSendPushProperties = true
                }
                LifeEventsTile.FullService -> {
                    lifeEventsPushNotifications.setExpertAdvicePushProperties()
                    shouldSendPushProperties = true
                }
                else -> { /* no-op */
                }
            }
        }

        // Sends at most once per call, and only when at least one recognised tile was selected.
        if (shouldSendPushProperties) {
            lifeEventsPushNotifications.sendPushProperties()
        }
    }

    /**
     * Returns -1 when no marital status was selected.
     */
    fun getMaritalStatusSelectionIndex(): Int {
        return onboardingSelectedItemsRepository.maritalStatusSelectionIndex ?: -1
    }

    /**
     * Records the override under IDENTIFIER, which makes isPreselectedDataEnabled return false on
     * later preselection.
     */
    fun setTaxCasterOverride() {
        taxCasterDataRepository.setTaxCasterDataOverridden(IDENTIFIER, true)
    }

    companion object {
        /**
         * Key shared by the override read and write, so both refer to the same state.
         */
        const val IDENTIFIER = "LifeEventsSelectionState"
    }
}

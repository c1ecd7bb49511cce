/*
 * Tracks which tax situations the user has checked and keeps a price estimate in step with them,
 * exposed as a StateFlow for the UI. Checking or unchecking a situation updates the selected list,
 * then either restores the default price or picks one persona from the list. That persona is
 * mapped to a fixed set of document attributes, which are posted to the repository in a coroutine.
 * Each new request cancels the one before, so a slow older reply cannot overwrite a newer price.
 * Tapping continue first sends an analytics event built from the current price, then navigates to
 * the completed destination.
 */
package com.intuit.turbotax.feature.skuselector.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.model.DocumentType
import com.intuit.turbotax.feature.skuselector.model.PriceType
import com.intuit.turbotax.feature.skuselector.model.TaxPersona
import com.intuit.turbotax.feature.skuselector.model.TaxSituation
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.PriceEstimatorRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.network.service.commerce.model.ProductAlias
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.ItemAttributes
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.ProductInfo
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PriceEstimatorViewModel @Inject constructor(
    private val repository: PriceEstimatorRepositoryInterface,
    private val skuSelectorAnalytics: SkuSelectorAnalyticsInterface,
    private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface
) : ViewModel() {

    /**
     * Shared by the initial flow value and by resetToDefaultPrice, so the screen shows the same
     * default before any pick and after all picks are cleared.
     */
    private val defaultFsPrice: PriceType.ValidPrice = PriceType.ValidPrice(DEFAULT_FS_PRICE)
    /**
     * Holds no duplicates, because entries are only added through addItemToList.
     */
    private val listOfTaxSituation: MutableList<TaxSituation> = mutableListOf()

    private val _estimatedPrice: MutableStateFlow<PriceType> = MutableStateFlow(defaultFsPrice)

    /**
     * The only in-flight price request; it is replaced or cancelled on every selection change and
     * on reset.
     */
    private var priceJob: Job? = null

    /**
     * Returns the mutable flow typed as a read-only StateFlow, so callers can observe the price
     * but cannot set it.
     */
    val estimatedPrice: StateFlow<PriceType>
        get() {
            return _estimatedPrice
        }

    fun onSituationSelected(situation: TaxSituation, isChecked: Boolean) {
        if (isChecked) {
            onPillSelected(situation)
        } else {
            onPillUnselected(situation)
        }
    }

    private val _analyticsList = mutableListOf<String>()

    //ANALYTICS
    fun onContinueClicked() {
        // Runs before navigation so the event records the price shown at the moment of the tap.
        onContentEngaged()
        skuSelectorNavigationRepository.navigateToDestination(
            SkuSelectorNavigation.Completed(Sku.FS_FORMS_EDITION)
        )
    }

    /**
     * Strips every "$" from the shown price and appends " | pill" for each entry in
     * _analyticsList; for example, the default "$89*" with no entries gives "89*".
     */
    private fun convertPillsToAnalyticsString(): String {
        val analyticsString = StringBuilder()
        analyticsString.append(_estimatedPrice.value.value.replace("$", ""))
        _analyticsList.forEach { pill ->
            analyticsString.append(" | ${pill}")
        }
        return analyticsString.toString()
    }

    fun onPageViewed(origin: String) {
        skuSelectorAnalytics.pageViewed(PRICE_ESTIMATOR_NAME, origin)
    }

    /**
     * If the last situation is removed, no request is sent and the price returns to the default.
     */
    private fun onPillUnselected(taxSituation: TaxSituation) {
        removeItemFromList(listOfTaxSituation, taxSituation)
        if (listOfTaxSituation.isNotEmpty()) {
            updateEstimatedPrice()
        } else {
            resetToDefaultPrice()
        }
    }

    /**
     * A situation that is already selected is not added again, but the price is still requested
     * afresh.
     */
    private fun onPillSelected(taxSituation: TaxSituation) {
        addItemToList(listOfTaxSituation, taxSituation)
        updateEstimatedPrice()
    }

    private fun updateEstimatedPrice() {
        val persona = sortAndLookForMostExpensivePersona()
        val listOfAttributes = getListOfAttributesGivenPersona(persona)
        getEstimatedPriceFromAPI(
            listOfAttributes
        )
    }

    /**
     * Picks the persona whose order value is smallest; for example, with orders 3 and 1 it returns
     * the order-1 persona. Indexing [0] needs a non-empty list, which both callers ensure:
     * onPillSelected adds first, and onPillUnselected checks isNotEmpty.
     */
    private fun sortAndLookForMostExpensivePersona(): TaxPersona =
        listOfTaxSituation
            .sortedBy { it.persona.order }[0]
            .persona

    private fun <T> addItemToList(list: MutableList<T>, item: T) {
        if (!list.contains(item)) {
            list.add(item)
        }
    }

    private fun <T> removeItemFromList(list: MutableList<T>, item: T) {
        if (list.contains(item)) {
            list.remove(item)
        }
    }

    /**
     * The cancel stops a pending request from later replacing the default with an older estimate.
     */
    private fun resetToDefaultPrice() {
        priceJob?.cancel()
        _estimatedPrice.value = defaultFsPrice
    }

    /**
     * Every change starts a new coroutine and cancels the earlier one, so only the latest
     * request sets the price.
     */
    private fun getEstimatedPriceFromAPI(listOfAttributes: List<ItemAttributes>) {
        // Cancelling before the launch means at most one request is ever in flight.
        priceJob?.cancel()
        priceJob = viewModelScope.launch {
            val body = getOfferRequestBody(listOfAttributes)

            val estimatedPrice = repository.getOffers(body)
            // The call may return after this job was cancelled, so the result is applied only
            // while the job is still active.
            if (isActive) {
                onResultReturned(estimatedPrice)
            }
        }
    }

    /**
     * The body always names the same single product; only the attribute list changes with the
     * chosen persona.
     */
    private fun getOfferRequestBody(listOfAttributes: List<ItemAttributes>): OfferBody {
        return OfferBody(
            listOf(
                ProductInfo(
                    "TTO",
                    ProductAlias.US,
                    ProductFamily.FS_FORMS_EDITION
                )
            ),
            listOfAttributes
        )
    }

    /**
     * On success a "*" is appended to the returned string, for example "$120" becomes "$120*". Any
     * other Result subtype leaves the current price unchanged.
     */
    private fun onResultReturned(result: Result<String>) {
        if (result is Result.Success) {
            _estimatedPrice.value = PriceType.ValidPrice(result.value + "*")
        } else if (result is Result.Failure) {
            _estimatedPrice.value = PriceType.ErrorPrice
        }
    }

    // ANALYTICS
    private fun onContentEngaged() {
        skuSelectorAnalytics.contentEngaged(
            pageName = PRICE_ESTIMATOR_NAME,
            uiObject = UI_OBJECT_BUTTON,
            uiObjectDetail = OBJECT_DETAIL_ESTIMATE_PRICE,
            screenObjectState = convertPillsToAnalyticsString()
        )
    }

    /**
     * Each persona maps to a fixed list of document types with count strings, and the Simple
     * persona sends a single W2 entry. For example, Family sends seven entries, starting with W2
     * at "2".
     */
    private fun getListOfAttributesGivenPersona(persona: TaxPersona): List<ItemAttributes> {
        return when (persona) {
            TaxPersona.Simple -> {
                listOf(
                    ItemAttributes(DocumentType.W2.type, "1")
                )
            }
            TaxPersona.Standard -> {
                listOf(
                    ItemAttributes(DocumentType.W2.type, "2"),
                    ItemAttributes(
                        DocumentType.SCHEDULE_EITC.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_G.type,
                        "1"
                    ),
                )
            }
            TaxPersona.Family -> {
                listOf(
                    ItemAttributes(
                        DocumentType.W2.type,
                        "2"
                    ),
                    ItemAttributes(
                        DocumentType.SCHEDULE_8812.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType.SCHEDULE_EITC.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType.FORM_2441.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType.FORM_5695.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1098.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_INT.type,
                        "1"
                    )
                )
            }
            TaxPersona.Investor -> {
                listOf(
                    ItemAttributes(
                        DocumentType.W2.type,
                        "2"
                    ),
                    ItemAttributes(
                        DocumentType._1098.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_INT.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_B.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_DIV.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType.SCHEDULE_E.type,
                        "1001"
                    ),
                )
            }
            TaxPersona.SelfEmployed -> {
                listOf(
                    ItemAttributes(
                        DocumentType.W2.type,
                        "2"
                    ),
                    ItemAttributes(
                        DocumentType._1098.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType.SCHEDULE_E.type,
                        "1001"
                    ),
                    ItemAttributes(
                        DocumentType.SCHEDULE_C.type,
                        "6001"
                    ),
                    ItemAttributes(
                        DocumentType._1099_NEC.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_MISC.type,
                        "1"
                    ),
                    ItemAttributes(
                        DocumentType._1099_K_SCHEDULE_C.type,
                        "1"
                    ),
                )
            }
            else -> {
                // Any other persona gets no attributes.
                listOf()
            }
        }
    }

    companion object {
        /**
         * Also the value that resetToDefaultPrice restores, and the source of the price that the
         * analytics string reads before any request succeeds.
         */
        const val DEFAULT_FS_PRICE = "$89*"

        private const val PRICE_ESTIMATOR_NAME = "price_estimator"
        const val UI_OBJECT_BUTTON = "button"
        const val OBJECT_DETAIL_ESTIMATE_PRICE = "continue"
    }
}

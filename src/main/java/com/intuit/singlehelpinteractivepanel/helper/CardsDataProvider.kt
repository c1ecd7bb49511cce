/*
 * Fetches contact-us card data once from the sandbox's app data delegate at construction and keeps
 * the returned map in cardData. The getters read keys from that map and wrap the results in the
 * card models. When a key is missing they fall back to an empty string, false or null. Until
 * onSuccess replaces the map, every getter sees the initial empty map and returns its fallback.
 */
package com.intuit.singlehelpinteractivepanel.helper

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ContactUsEntitlementCardData
import com.intuit.singlehelpinteractivepanel.model.ContactUsOfflineCardData
import com.intuit.singlehelpinteractivepanel.model.ContactUsOnlineCardData
import com.intuit.singlehelpinteractivepanel.model.CustomizationParamKey
import com.intuit.singlehelpinteractivepanel.model.ExpertCardInputParams
import com.intuit.singlehelpinteractivepanel.model.ExpertConfig
import timber.log.Timber

/**
 * Class to parse the card data received from App Data Delegate and return it to the client
 */
class CardsDataProvider(private val sandbox: ISandbox?) {

    private val getAppDataRequest = mapOf("SingleHelpInteractivePanel" to "ContactUsCardData")
    var cardData: Map<String, Any> = mutableMapOf()

    init {
        // Runs at construction. If the sandbox or its delegate is null, nothing is requested and
        // cardData stays empty.
        getDataFromAppDelegate()
    }

    /**
     * The view state falls back to EXPANDED when inputParams or its cardViewState is null.
     */
    fun getContactUsOnlineCardData(inputParams: ExpertCardInputParams?): ContactUsOnlineCardData {
        return ContactUsOnlineCardData(
            getExpertWaitTime(),
            inputParams?.cardViewState ?: CardViewState.EXPANDED
        )
    }

    fun getContactUsOfflineCardData(
        inputParams: ExpertCardInputParams?,
        hoo: String
    ): ContactUsOfflineCardData {
        return ContactUsOfflineCardData(
            hoo,
            inputParams?.cardViewState ?: CardViewState.EXPANDED
        )
    }

    fun getContactUsEntitlementCardData(): ContactUsEntitlementCardData {
        return ContactUsEntitlementCardData(CardViewState.COLLAPSED)
    }

    private fun getExpertWaitTime(): String {
        // A missing or non-String value yields an empty string.
        return cardData["expertWaitTime"] as? String ?: ""
    }

    fun getAppointmentCardState(): Boolean {
        // True only when the customization map holds the enum constant as key (not its name)
        // mapped to the String "true"; a Boolean true or "TRUE" gives false.
        return (cardData["customization"] as? Map<Any, Any>)?.get(CustomizationParamKey.enableAppointmentCard) as? String == "true"
    }

    fun getFabConfigData() = cardData["expertConfig"] as? ExpertConfig

    fun getQBEntitlementCardState(): Boolean {
        return (cardData["customization"] as? Map<Any, Any>)?.get(CustomizationParamKey.enableEntitlementCard) as? String == "true"
    }

    fun getProductName(): String {
        return cardData["productName"] as? String ?: ""
    }

    fun getProductEdition(): String {
        return cardData["productEdition"] as? String ?: ""
    }

    /**
     * Get App Data from App Delegate
     */
    private fun getDataFromAppDelegate() {
        sandbox?.appDataDelegate?.getData(
            getAppDataRequest,
            null,
            object : ICompletionCallback<Map<String, Any>> {
                override fun onSuccess(data: Map<String, Any>) {
                    try {
                        // Replaces the whole map rather than merging, so keys from any earlier
                        // value are dropped.
                        cardData = data
                    } catch (e: Exception) {
                        Timber.d(e.message.toString())
                    }
                }

                // On failure cardData keeps its current value, so getters keep returning whatever
                // it held, usually the fallbacks.
                override fun onFailure(error: AppShellError?) {
                    // Do nothing
                }
            })
    }
}

/*
 * Turns user clicks and screen loads in the TaxCaster data-share flow into page-view and click
 * calls on the injected AnalyticsInterface. Each enum value maps to a fixed screen id and element
 * id from the companion constants, and every event carries beacon_source "native screen". ACCEPT
 * is the only path that fills the two cached beacon strings from TaxCasterData. Once they are
 * filled, later clicks on this instance also carry the advertising id. ACCEPT also fires a
 * separate information-submitted event with both strings.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.utils.TaxCasterData

/**
 * This is the analytics class for the TaxCaster data share flow
 */
class TaxCasterDataShareAnalytics(private val analyticsInterface: AnalyticsInterface,
                                  private val taxCasterData: TaxCasterData? = TaxCasterData.getInstance()) {

    /**
     * Stays empty until an ACCEPT click; sendClick checks for emptiness to decide whether to
     * attach page_details2, and each later ACCEPT refreshes the value.
     */
    private var advertisingId = ""
    private var dataFields = ""

    /**
     * Track the click events in the TaxCaster data share flow
     * @param event the click events for analytics
     */
    fun onClickEvent(event: ClickEvent) {
        // REUSE_INFO and ACCEPT send transferAccept, DONT_REUSE_INFO and CANCEL send
        // transferReject, and YES and NO send yes and no, each on the screen of its step.
        when (event) {
            ClickEvent.REUSE_INFO -> sendClick(TRANSFER_DATA, CLICK_TRANSFER_ACCEPT)
            ClickEvent.DONT_REUSE_INFO -> sendClick(TRANSFER_DATA, CLICK_TRANSFER_REJECT)
            // Order matters here: prepBeaconData runs first so the accept click itself already
            // carries the advertising id, and the data-transfer event then reads the same cached
            // values.
            ClickEvent.ACCEPT -> {
                prepBeaconData()
                sendClick(TRANSFER_CONFIRMATION, CLICK_TRANSFER_ACCEPT)
                sendDataTransfer(TRANSFER_CONFIRMATION)
            }
            ClickEvent.CANCEL -> sendClick(TRANSFER_CONFIRMATION, CLICK_TRANSFER_REJECT)
            ClickEvent.NO -> sendClick(TRANSFER_REJECTION, CLICK_NO)
            ClickEvent.YES -> sendClick(TRANSFER_REJECTION, CLICK_YES)
        }
    }

    /**
     * Track the types of views in the TaxCaster data share flow
     * @param type the view for analytics
     */
    fun onScreenLoad(type: PageType) {
        // The when is an exhaustive expression over PageType, so a new page type will not compile
        // until it is mapped to a screen id here.
        val page = when (type) {
            PageType.MAIN -> TRANSFER_DATA
            PageType.CONFIRMATION -> TRANSFER_CONFIRMATION
            PageType.REJECTION -> TRANSFER_REJECTION
        }
        sendPageView(page)
    }


    private fun sendPageView(screenId: String) {
        analyticsInterface.pageViewed(
                screenId,
                mapOf("event.properties.beacon_source" to "native screen")
        )
    }


    private fun sendClick(screenId: String, elementId: String) {
        val features : MutableMap<String, String> =  mutableMapOf("event.properties.beacon_source" to "native screen")
        if (advertisingId.isNotEmpty()) {
            // Only set once the data transfer has been accepted
            features["event.properties.page_details2"] = advertisingId
        }
        analyticsInterface.trackClickEvent(screenId,
                elementId,
                features)
    }

    private fun sendDataTransfer(screenId: String) {
        // Unlike sendClick, this attaches both page_details keys even when they are empty; for
        // example, with a null taxCasterData it sends two empty strings.
        analyticsInterface.trackClickEvent(screenId,
                EVENT_NAME_DATA_TRANSFER,
                mapOf("event.properties.beacon_source" to "native screen",
                        PAGE_DETAILS2 to advertisingId,
                        PAGE_DETAILS3 to dataFields))
    }


    private fun prepBeaconData() {
        // A null taxCasterData, or a null result from either call, falls back to an empty string,
        // so sendClick then leaves out page_details2.
        advertisingId = taxCasterData?.getAdvertisingId() ?: ""
        dataFields = taxCasterData?.getBeaconProperties() ?: ""
    }


    /**
     * TaxCaster data share click events
     */
    enum class ClickEvent {
        REUSE_INFO,
        DONT_REUSE_INFO,
        ACCEPT,
        CANCEL,
        YES,
        NO
    }


    /**
     * TaxCaster data share views
     */
    enum class PageType {
        MAIN,
        CONFIRMATION,
        REJECTION
    }

    /**
     * These strings are the exact ids reported to analytics, so renaming a value changes the
     * reported event and not only the code.
     */
    companion object {
        // Pages
        const val TRANSFER_DATA = "transfer_data"
        const val TRANSFER_CONFIRMATION = "transfer_confirmation"
        const val TRANSFER_REJECTION = "transfer_rejection"

        // Click Events
        const val CLICK_TRANSFER_ACCEPT = "transferAccept"
        const val CLICK_TRANSFER_REJECT = "transferReject"
        const val CLICK_YES = "yes"
        const val CLICK_NO = "no"

        // Custom event
        const val EVENT_NAME_DATA_TRANSFER = "information:submitted"
        const val PAGE_DETAILS2 = "event.properties.page_details2"
        const val PAGE_DETAILS3 = "event.properties.page_details3"
    }
}

/*
 * Sends purchase analytics events. Each public method hands its data to the marketing publisher,
 * and a completed purchase also publishes a Segment clicked event tagged with screen, outcome text
 * and scope area.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher
import com.intuit.turbotaxuniversal.finishandfile.LineItem
import com.intuit.turbotaxuniversal.finishandfile.ShoppingCartItem

class BeaconUtil(private val marketingEventPublisher: MarketingEventPublisher,
                 private val eventPublisher: SegmentAnalyticsInterface
) {

    fun sendPurchaseCompleteBeacons(
        skuTitle: String,
        taxYear: String,
        benefitType: String,
        amount: String,
        paymentType: String) {
        marketingEventPublisher.beaconIAP(skuTitle, taxYear, benefitType, amount, paymentType)
        // Passes false, so the Segment event carries the text Successful In App Purchase.
        sendPurchaseCompleteBeaconsSegment(false)
    }

    /**
     * Credit card and refund transfer orders go only to the marketing publisher; no Segment event
     * is sent for them.
     */
    fun reportCreditCardButtonOrder(items: List<LineItem>,
                                    orderId: String,
                                    paymentType: String,
                                    currentTaxYear: Int) {
        marketingEventPublisher.beaconIAPForCreditCard(items, orderId, paymentType, currentTaxYear)
    }

    fun reportRefundTransferButtonOrder(
        shoppingCartItems: List<ShoppingCartItem>,
        currentTaxYear: Int
    ) {
        marketingEventPublisher.beaconIAPForRefundTransfer(shoppingCartItems, currentTaxYear)
    }

    /**
     * Builds a new property map on each call and publishes it as a CLICKED event through the
     * Segment publisher.
     */
    private fun sendPurchaseCompleteBeaconsSegment(isFreeFile: Boolean) {
        val props: HashMap<String, String> = HashMap()
        props.put("screen", "Google_Pay")
        props.put("ui_object_detail", getPurchaseSuccessText(isFreeFile))
        props.put("scope_area", "Payment")
        eventPublisher.publish(BeaconConstants.EventType.CLICKED, props)
    }

    private fun getPurchaseSuccessText(isFreeFile: Boolean): String {
        return if (isFreeFile) "Successful Free File"
        else "Successful In App Purchase"
    }
}

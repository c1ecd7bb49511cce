/*
 * Defines in-app billing failures as a closed set. Each one pairs a startup event type to record,
 * an IABStatus to report and a free-text detail string. Every subtype reports
 * IABStatus.Status.error; they differ in event type and moreData. All values are fixed when the
 * error object is built, so Configuration.app.offeringId is read at that moment.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType

/**
 * used to define errors to record (and possibly show user) during in app billing
 */
sealed class PurchaseError {
    abstract val eventRecord: StartUpEventType
    abstract val iabStatus: IABStatus
    abstract val moreData: String    //more data about this specific error

    /**
     * Carries no extra detail, so moreData is empty.
     */
    class ErrorNoItems : PurchaseError() {
        override val eventRecord: StartUpEventType = StartUpEventType.IAB_PURCHASE_NO_ITEMS_TO_PURCHASE
        override val moreData: String = ""
        override val iabStatus: IABStatus = IABStatus(IABStatus.Status.error)
    }

    class ErrorConnection : PurchaseError() {
        override val eventRecord: StartUpEventType = StartUpEventType.IAB_PURCHASE_CONNECTION_ERROR
        override val moreData: String = ""
        override val iabStatus: IABStatus = IABStatus(IABStatus.Status.error)
    }

    class ErrorPurchaseFreeItems(
        sku: String
    ) : PurchaseError() {
        /**
         * The status code is the offering id with "_freeItem" appended, giving an
         * offering-specific code.
         */
        override val iabStatus: IABStatus = IABStatus(IABStatus.Status.error, details = ErrorDetails(iabStatusCode = "${Configuration.app.offeringId}_freeItem"))
        override val moreData: String = "${Configuration.app.offeringId}, sku=$sku"
        override val eventRecord: StartUpEventType = StartUpEventType.IAB_PURCHASE_FREE_ITEMS_TO_PURCHASE_ERROR
    }

    class BadBillingResponse(
        billingResponse: Int,
        location: String,
        moreInfo: String = ""
    ) : PurchaseError() {
        override val eventRecord: StartUpEventType = StartUpEventType.IAB_BAD_BILLING_RESPONSE
        override val iabStatus: IABStatus = IABStatus(IABStatus.Status.error)
        /**
         * For example, response 3 at location "connect" with no moreInfo gives
         * "billingResponse=BILLING_UNAVAILABLE location=connect " with a trailing space.
         */
        override val moreData: String = "${getBillingResponseName(billingResponse)} location=$location $moreInfo"
    }

    class ErrorTokenNotCreated(price: String, sku: String) : PurchaseError() {
        override val eventRecord: StartUpEventType = StartUpEventType.IAB_PURCHASE_DYNAMIC_SKU_TOKEN_NOT_CREATED
        override val moreData: String = "price=$price sku=$sku"
        override val iabStatus: IABStatus = IABStatus(IABStatus.Status.error)
    }
}

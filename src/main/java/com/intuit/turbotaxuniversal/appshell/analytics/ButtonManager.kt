/*
 * Turns checkout data into orders and auth events and reports them through ButtonMerchant. The two
 * public order methods map each cart item to an Order.LineItem with a price in cents, a SKU and an
 * attribute map. Both then hand the list to reportOrder, which wraps it in one Order whose id
 * joins the pseudonym and tax year, and logs the outcome through loggingDelegate. The auth methods
 * send an "Auth" event carrying a status string and the same tax-year id.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.finishandfile.LineItem
import com.intuit.turbotaxuniversal.finishandfile.ShoppingCartItem
import com.rallelio.merchant.ButtonMerchant
import com.rallelio.merchant.Order
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

class ButtonManager(
    @ApplicationContext private val applicationContext: Context,
    private val loggingDelegate: ILoggingDelegate
) {

    /**
     * Each value is the exact string sent as the auth event's status field.
     */
    private enum class AuthStatus(val value: String) {
        NEW("new"), RETURN("return")
    }

    /**
     * Refund-transfer lines always get payment type "RT" and confirmation number "0", since no
     * order id is passed in.
     */
    fun reportOrderForRefundTransfer(
        items: List<ShoppingCartItem>,
        pseudonymId: String,
        currentTaxYear: Int,
        customerEventType: CustomerLoginEventType?
    ) {
        val lineItemList = mutableListOf<Order.LineItem>()
        for (item in items) {
            val prodId = item.prodId
            // Spaces are stripped and the name is lowercased, so prodId "123" with the name
            // "Deluxe Plus" gives "123_deluxeplus".
            val sku =
                prodId + "_" + item.mobileDisplayName.replace(" ", "").lowercase(Locale.ROOT)
            val builder = Order.LineItem.Builder(
                pseudonymId,
                getPriceFromString(item.remainingBalance)
            ).setSku(sku)

            val attributes: MutableMap<String, String> = mutableMapOf(
                PAYMENT_TYPE to "RT", /*This is the payment type*/
                CONFIRMATION_NUMBER to "0",
                ITEM_1 to sku
            )
            // The customer status attribute is added only when an event type is given; a null type
            // leaves it out.
            customerEventType?.let {
                attributes[CUSTOMER_STATUS] = getCustomerStatus(it)
            }
            val lineItem1 = builder.setAttributes(attributes).build()
            lineItemList.add(lineItem1)
        }
        // One call covers all items, so an empty list still reaches reportOrder with no line
        // items.
        reportOrder(pseudonymId, currentTaxYear, lineItemList)
    }

    fun reportOrderForCreditCard(
        items: List<LineItem>,
        orderId: String,
        pseudonymId: String,
        paymentType: String,
        currentTaxYear: Int,
        customerEventType: CustomerLoginEventType?
    ) {
        val lineItemList: MutableList<Order.LineItem> = ArrayList()
        for (lineItem in items) {
            val sku = lineItem.backendProductAlias
            val builder = Order.LineItem.Builder(
                pseudonymId,
                getPriceFromString(lineItem.purchasePrice.toString())
            ).setSku(sku)
                .setDescription(lineItem.description)
            val attributes: MutableMap<String, String> = mutableMapOf(
                PAYMENT_TYPE to paymentType, /*This is the payment type*/
                CONFIRMATION_NUMBER to if (orderId == "") "0" else orderId,
                ITEM_1 to sku
            )
            customerEventType?.let {
                attributes[CUSTOMER_STATUS] = getCustomerStatus(it)
            }
            val lineItem1 = builder.setAttributes(attributes).build()
            lineItemList.add(lineItem1)
        }
        reportOrder(pseudonymId, currentTaxYear, lineItemList)
    }

    private fun reportOrder(
        pseudonymId: String,
        currentTaxYear: Int,
        lineItemList: List<Order.LineItem>
    ) {
        val customer = Order.Customer.Builder(pseudonymId).build()

        // Reports for the same pseudonym and tax year share this order id, and Date() stamps the
        // current time.
        val order = Order.Builder(
            getOrderIdWithTaxYear(pseudonymId, currentTaxYear),
            Date(),
            lineItemList
        ).setCustomer(customer).build()

        ButtonMerchant.reportOrder(
            applicationContext,
            order
        ) { error ->
            if (error == null) {
                loggingDelegate.log(
                    LogLevelType.info,
                    LOG_BUTTON_REPORT_ORDER,
                    mapOf()
                )
            } else {
                loggingDelegate.log(
                    LogLevelType.error,
                    LOG_BUTTON_REPORT_ORDER,
                    mapOf(Pair("errorMessage", error.message))
                )
            }
        }
    }

    fun reportAuthEventForReturnCustomer(pseudonymId: String, currentTaxYear: Int) {
        reportAuthEvent(pseudonymId, currentTaxYear, AuthStatus.RETURN)
    }

    fun reportAuthEventForNewCustomer(pseudonymId: String, currentTaxYear: Int) {
        reportAuthEvent(pseudonymId, currentTaxYear, AuthStatus.NEW)
    }

    private fun reportAuthEvent(
        pseudonymId: String,
        currentTaxYear: Int,
        authStatus: AuthStatus
    ) {
        // Auth events use the key "customerstatus", spelled differently from the "customerStatus"
        // order attribute, and the pseudonym field holds the tax-year id rather than the bare
        // pseudonym.
        val fields: MutableMap<String, Any> = mutableMapOf(
            AuthEventKeys.CUSTOMER_STATUS to authStatus.value,
            AuthEventKeys.PSEUDONYM_ID to getOrderIdWithTaxYear(pseudonymId, currentTaxYear)
        )
        ButtonMerchant.reportEvent(
            applicationContext,
            AUTH_EVENT_NAME,
            fields
        )
    }

    /**
     * Converts a decimal amount to whole cents, rounding to the nearest cent: "12.5" gives 1250,
     * and "19.999" gives 1999.9, which rounds to 2000.
     */
    private fun getPriceFromString(price: String): Long {
        return price.toDouble().times(100L).roundToLong()
    }

    /**
     * SignUp and SkipYear count as new, while None, Relogin, FirstAppOpenInSeason and
     * FirstSignInForSeason all fall to existing.
     */
    private fun getCustomerStatus(eventType: CustomerLoginEventType): String =
        when (eventType) {
            is CustomerLoginEventType.SignUp -> CustomerStatusValues.NEW
            is CustomerLoginEventType.SkipYear -> CustomerStatusValues.NEW
            else -> CustomerStatusValues.EXISTING
        }

    private fun removeNonAlphanumeric(text: String): String = text.replace("[^A-Za-z0-9]".toRegex(), "")

    /**
     * For the pseudonym "p1" and tax year 7 this yields "p1_ty7".
     */
    private fun getOrderIdWithTaxYear(pseudonymId: String, currentTaxYear: Int) =
        "${pseudonymId}_ty${currentTaxYear}"

    companion object {
        private const val LOG_BUTTON_REPORT_ORDER = "button_report_order"
        private const val REPORT_ORDER_ERROR_MESSAGE = "Report Order Failed"
        private const val AUTH_EVENT_NAME = "Auth"
        private const val EVENT_REPORT_ORDER = "v"
        private const val PAYMENT_TYPE = "paymentType"
        private const val CONFIRMATION_NUMBER = "confirmationNumber"
        private const val CUSTOMER_STATUS = "customerStatus"
        private const val ITEM_1 = "item1"

        /**
         * Key names used only for auth events.
         */
        private object AuthEventKeys {
            const val CUSTOMER_STATUS = "customerstatus"
            const val PSEUDONYM_ID = "pseudonymId"
        }

        private object CustomerStatusValues {
            const val EXISTING = "existing"
            const val NEW = "new"
        }
    }
}

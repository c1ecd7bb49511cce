/*
 * Listens for shell actions and turns a bridged payment-complete message into purchase analytics.
 * onAction chooses the refund transfer or credit card model by searching the raw JSON text for a
 * payment type marker. The matching handler parses it with the injected deserializer and reports
 * only the first arg's data through BeaconUtil, stamped with the current tax year from the tax
 * config. The callback gets onSuccess only after that reporting; a missing or unparseable payload
 * is logged as an error instead and the callback is not called.
 */
package com.intuit.turbotaxuniversal.finishandfile

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.appshell.unified.util.BeaconUtil

class FinishAndFileRepository(
    private val deserializer: ShellActionDeserializer,
    private val taxConfig: TaxConfigInterface,
    private val beaconUtil: BeaconUtil,
    override val loggingDelegate: ILoggingDelegate
) : ShellActionListener {

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        // Any action id other than the bridged payment-complete one falls through with no effect.
        when (action.id) {
            Action.PAYMENT_COMPLETE_BRIDGED_ACTION.id -> {
                payloadString?.let {
                    // This is a plain substring test on the raw JSON, so the marker must match
                    // exactly. For example, a payload containing "paymentType": "RT" with a space
                    // after the colon is routed to the credit card handler.
                    if (it.contains(REFUND_TRANSFER_IDENTIFIER)) {
                        handlePaymentCompleteForRefundTransfer(action, it, callback)
                    } else {
                        handlePaymentCompleteForCreditCard(action, it, callback)
                    }
                } ?: run {
                    logPayloadRequired(action)
                }
            }
        }
    }

    private fun handlePaymentCompleteForRefundTransfer(
        action: Action,
        payloadString: String,
        callback: ICompletionCallback<Any>?
    ) {
        // When args is empty, nothing is reported, logged or sent to the callback; when there are
        // several args, only args[0] is used.
        deserializer.fromJson(payloadString, RefundTransferPaymentCompletePayload::class.java)?.let {
            if (it.args.isNotEmpty()) {
                reportRefundTransferOrder(it.args[0].data)
                callback?.onSuccess(null)
            }
        } ?: run {
            // Reached only when fromJson returns null; the raw payload and the model class name go
            // into the error log.
            logUnableToDeSerialize(
                action,
                payloadString,
                RefundTransferPaymentCompletePayload::class.simpleName
            )
        }
    }

    private fun handlePaymentCompleteForCreditCard(
        action: Action,
        payloadString: String,
        callback: ICompletionCallback<Any>?
    ) {
        deserializer.fromJson(payloadString, CreditCardPaymentCompletePayload::class.java)?.let {
            if (it.args.isNotEmpty()) {
                reportCreditCardOrder(it.args[0].data)
                callback?.onSuccess(null)
            }
        } ?: run {
            logUnableToDeSerialize(
                action,
                payloadString,
                CreditCardPaymentCompletePayload::class.simpleName
            )
        }
    }

    /**
     * Sends one purchase beacon per line item, duplicates included, passing the tax year as a
     * string. It then sends one order report whose items are deduplicated by description, keeping
     * the first of each; descriptions A, A, B yield three beacons and a two-item report.
     */
    private fun reportCreditCardOrder(data: CreditCardPaymentCompleteData) {
        data.lineItems.forEach {
            beaconUtil.sendPurchaseCompleteBeacons(
                it.description,
                taxConfig.currentTaxYear.toString(),
                it.backendProductAlias,
                it.purchasePrice.toString(),
                data.paymentType
            )
        }
        beaconUtil.reportCreditCardButtonOrder(
            data.lineItems.distinctBy { it.description },
            data.orderNumber,
            data.paymentType,
            taxConfig.currentTaxYear
        )
    }

    /**
     * Only the cart's shopping cart items and the tax year are passed on; order number, payment
     * type and status are not read here.
     */
    private fun reportRefundTransferOrder(data: RefundTransferPaymentCompleteData) {
        beaconUtil.reportRefundTransferButtonOrder(data.cartModel.shoppingCartItems, taxConfig.currentTaxYear)
    }

    private fun logPayloadRequired(action: Action) {
        loggingDelegate.log(
            LogLevelType.error,
            "payload is null",
            mapOf("actionId" to action.id)
        )
    }

    /**
     * className is nullable because KClass.simpleName can return null.
     */
    private fun logUnableToDeSerialize(action: Action, payloadString: String, className: String?) {
        loggingDelegate.log(
            LogLevelType.error,
            "payload is unable to parse",
            mapOf(
                "actionId" to action.id,
                "payload" to payloadString,
                LOG_KEY_CLASS_NAME to className
            )
        )
    }

    companion object {
        /**
         * Key under which the parsed model's class name appears in the error log map.
         */
        private const val LOG_KEY_CLASS_NAME = "modelClassName"
        // Raw payload fragment that marks a refund transfer payment
        private const val REFUND_TRANSFER_IDENTIFIER = "\"paymentType\":\"RT\""
    }

}

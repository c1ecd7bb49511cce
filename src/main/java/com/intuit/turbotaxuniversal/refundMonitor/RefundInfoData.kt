/*
 * Represents one agency's refund or amount due, built either from a JSON object by parse or from
 * typed values by buildRefundInfoData. Both paths mark the entry as federal when its state name is
 * exactly "US".
 */
package com.intuit.turbotaxuniversal.refundMonitor

import android.text.TextUtils
import com.google.gson.JsonElement
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils
import java.text.NumberFormat
import java.util.Locale

class RefundInfoData {

    var refundAmount: Float = 0.toFloat()
        internal set

    var stateName: String? = null
        internal set

    var isRefund: Boolean = false
        internal set

    var isFedRefundData: Boolean = false
        internal set

    companion object {

        fun parse(jsonElement: JsonElement): RefundInfoData? {
            if (JsonUtils.isNotNull(jsonElement)) {

                val data = RefundInfoData()

                val obj = jsonElement.asJsonObject

                val amt = JsonUtils.getAsPrimitiveString(obj.get("amt"))
                // Parsing with US grouping rules turns "1,234.50" into 1234.5; an unparsable value
                // falls back to 0 through the catch.
                val format = NumberFormat.getInstance(Locale.US)
                try {
                    if (!TextUtils.isEmpty(amt)) {
                        data.refundAmount = format.parse(amt).toString().toFloat()
                    }
                } catch (e: Exception) {
                    data.refundAmount = 0f
                }

                data.stateName = JsonUtils.getAsPrimitiveString(obj.get("state"))
                // isRefund defaults to true when the field is absent, and a zero amount is forced
                // to count as a refund, so 0 is never shown as tax due.
                data.isRefund = JsonUtils.getAsPrimitiveBoolean(obj.get("isRefund"), true)
                if (data.refundAmount == 0f) {
                    data.isRefund = true
                }

                if ("US" == data.stateName) {
                    data.isFedRefundData = true
                }

                return data
            }

            return null
        }
        fun buildRefundInfoData(amount: Float, state :String, isRefund: Boolean):RefundInfoData{
            val data = RefundInfoData()
            data.refundAmount =amount
            if ("US" == state) {
                data.isFedRefundData = true
            }
            data.stateName=state
            data.isRefund=isRefund
            return data
        }
    }
}

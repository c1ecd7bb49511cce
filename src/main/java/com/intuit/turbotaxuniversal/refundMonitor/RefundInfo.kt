/*
 * Holds refund results as a page event. It is filled either from a JSON payload by parse or from
 * unified-shell RefundData by setRefundInfoForUnifiedShell. Both paths build RefundInfoData
 * entries and single out the federal one in fedRefundData for the refund monitor views. The paths
 * differ: parse also keeps the federal entry in refundDataList, while the unified-shell path
 * stores it only in fedRefundData.
 */
package com.intuit.turbotaxuniversal.refundMonitor

import com.google.gson.JsonElement
import com.intuit.turbotaxuniversal.appshell.unified.model.RefundData
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils
import com.intuit.turbotaxuniversal.appshell.utils.events.PageEvent

class RefundInfo : PageEvent() {

    var refundDataList: ArrayList<RefundInfoData>? = null

    var fedRefundData: RefundInfoData? = null

    /**
     * Reports 0 when no federal entry has been found, so callers need no null check.
     */
    val fedRefundAmount: Float
        get() = if (fedRefundData != null) {
            fedRefundData!!.refundAmount
        } else {
            0f

        }

    companion object {
        const val EVT = "refundInfo"
    }

    /**
     * Each entry under "data" is parsed on its own, and entries that RefundInfoData.parse rejects
     * are skipped. If several entries are marked federal, the last one wins.
     */
    override fun parse(element: JsonElement) {
        if (JsonUtils.isNotNull(element)) {
            element.run {
                val array = asJsonObject.getAsJsonArray("data")
                if (JsonUtils.isNotNull(array)) {
                    refundDataList = ArrayList()
                    array.forEach { jsonElement ->
                        val data = RefundInfoData.parse(jsonElement)
                        data?.let {
                            refundDataList!!.add(data)
                            if (data.isFedRefundData) {
                                fedRefundData = data
                            }
                        }
                    }
                }
            }
        }
    }

    fun setRefundInfoForUnifiedShell(dataList: List<RefundData>?) {
        val refundDataList = ArrayList<RefundInfoData>()
        if (dataList != null) {
            for (data in dataList) {
                if (data.agency.equals("US", ignoreCase = true)) {
                    fedRefundData = buildRefundData(data)
                } else {
                    refundDataList.add(buildRefundData(data))
                }
                this.refundDataList = refundDataList
            }
        }
    }

    private fun buildRefundData(data: RefundData): RefundInfoData {
        return RefundInfoData.buildRefundInfoData(data.amount.toFloat(), data.agency, data.isRefund!!)
    }

    override fun getEventName(): String {
        return EVT
    }
}

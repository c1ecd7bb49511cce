/*
 * Persists the refund monitor's refunds and expanded flag in a private preferences file.
 * setRefunds writes each Refund as a JSON object tagged with its type, and getRefunds parses the
 * array back into Federal or State values. Writes use apply(), and resetData removes both keys.
 */
package com.intuit.turbotax.mobile.refundMonitor

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Keeps the refund monitor state in its own shared preferences file. Refunds are stored as a JSON
 * array; a stored value that cannot be read is logged and reads as no refunds.
 */
class RefundMonitorPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val logger: RefundMonitorLoggerInterface
) : RefundMonitorPreferencesInterface {

    companion object {
        private const val PREFERENCES_NAME = "refund_monitor_preferences"
        /**
         * The field names and type tags below are shared by setRefunds and getRefunds; changing
         * one side makes stored data stop parsing.
         */
        private const val KEY_REFUNDS = "refunds"
        private const val KEY_EXPANDED = "expanded"
        private const val FIELD_TYPE = "type"
        private const val FIELD_AMOUNT = "amount"
        private const val FIELD_IS_REFUND = "isRefund"
        private const val FIELD_STATE_CODE = "stateCode"
        private const val TYPE_FEDERAL = "federal"
        private const val TYPE_STATE = "state"
        private const val LOG_EVENT_READ_REFUNDS_FAILED = "refundMonitor:readRefunds"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getRefunds(): List<Refund> {
        // Nothing stored yet gives an empty list without logging anything.
        val stored = preferences.getString(KEY_REFUNDS, null) ?: return emptyList()
        return try {
            val array = JSONArray(stored)
            (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                val amount = item.getInt(FIELD_AMOUNT)
                val isRefund = item.getBoolean(FIELD_IS_REFUND)
                // Only "federal" is checked; any other type, unknown ones included, is read as a
                // state entry and must then carry a stateCode.
                when (item.getString(FIELD_TYPE)) {
                    TYPE_FEDERAL -> Refund.Federal(amount, isRefund)
                    else -> Refund.State(amount, isRefund, item.getString(FIELD_STATE_CODE))
                }
            }
        } catch (e: JSONException) {
            // A JSONException, such as malformed JSON or a missing field, discards the whole list,
            // not just the bad item, and the error is logged.
            logger.logError(LOG_EVENT_READ_REFUNDS_FAILED, e.message ?: e.toString())
            emptyList()
        }
    }

    override fun setRefunds(refunds: List<Refund>) {
        val array = JSONArray()
        // List order is kept, so getRefunds returns refunds in the order given here.
        refunds.forEach { refund ->
            val item = JSONObject()
                .put(FIELD_AMOUNT, refund.amount)
                .put(FIELD_IS_REFUND, refund.isRefund)
            when (refund) {
                is Refund.Federal -> item.put(FIELD_TYPE, TYPE_FEDERAL)
                is Refund.State -> item.put(FIELD_TYPE, TYPE_STATE).put(FIELD_STATE_CODE, refund.stateCode)
            }
            array.put(item)
        }
        // The stored array is replaced as a whole; apply() writes to disk in the background, but
        // reads through the same preferences see the new value at once.
        preferences.edit().putString(KEY_REFUNDS, array.toString()).apply()
    }

    /**
     * Reads as collapsed when nothing was stored or after resetData.
     */
    override fun isExpanded(): Boolean = preferences.getBoolean(KEY_EXPANDED, false)

    override fun setExpanded(expanded: Boolean) {
        preferences.edit().putBoolean(KEY_EXPANDED, expanded).apply()
    }

    override fun resetData() {
        // Both keys go in one edit, so later reads return the defaults: no refunds and not
        // expanded.
        preferences.edit().remove(KEY_REFUNDS).remove(KEY_EXPANDED).apply()
    }
}

/*
 * Caches TaxCaster key/value strings read from a DataStore and serves typed reads from that cache.
 * The constructor loads every key in TaxCasterData.taxCasterKeys once. fetchData repeats the load,
 * adding or overwriting entries but never removing any. A static holder keeps the instance created
 * by init(context) for getInstance, which returns null until init runs. The typed getters fall
 * back to an empty string or zero on missing or unparsable values.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils

import android.content.Context
import com.intuit.turbotax.feature.taxcaster.base.datastore.DataStore
import com.intuit.turbotax.taxcastershared.TaxCasterData
import javax.inject.Inject

/**
 * Holds TaxCaster values loaded from the DataStore
 */
class EmbeddedTaxCasterData @Inject constructor(
    context: Context
) {

    companion object {

        /**
         * Null until init is called; each init call replaces the held instance.
         */
        private var embeddedTaxCasterData = null as? EmbeddedTaxCasterData

        @JvmStatic
        fun init(context: Context): EmbeddedTaxCasterData{
            // Built on the application context so the singleton does not keep the caller's
            // context.
            embeddedTaxCasterData = EmbeddedTaxCasterData(context.applicationContext)
            return embeddedTaxCasterData!!
        }
        @JvmStatic
        fun getInstance() = embeddedTaxCasterData
    }

    private var dataStore = DataStore(context, null)
    private val mapOfData: MutableMap<String, String> = mutableMapOf()

    init {
        dataStore.getAllPersistedValue(context, TaxCasterData.taxCasterKeys).forEach { (key, value) ->
            mapOfData[key] = value
        }
    }

    fun hasLocalTaxCasterData(context: Context): Boolean {
        fetchData(context) // Fetch data again to make sure data setup
        // True when at least one key has been loaded into the cache.
        return mapOfData.any()
    }

    fun getLastUpdatedData(context: Context): Long {
        return try {
            val dateCalculated = dataStore.getPersistedValue(context, "lastDataUpdated")
            // A missing value gives 0, and a non-numeric one is caught below and also gives 0.
            dateCalculated?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
    }

    fun fetchData(context: Context) {
        dataStore.getAllPersistedValue(context, TaxCasterData.taxCasterKeys).forEach { (key, value) ->
            mapOfData[key] = value
        }
    }

    fun getString(key: String): String {
        return mapOfData[key] ?: ""
    }

    /**
     * A missing key becomes "", which fails to parse, so every path returns a number (0.0 on
     * failure) and never null.
     */
    fun getDouble(key: String): Double? {
        return try {
            (mapOfData[key] ?: "").toDouble()
        } catch (ex: NumberFormatException) {
            0.0
        }
    }

    fun getInt(key: String): Int? {
        return try {
            (mapOfData[key] ?: "").toInt()
        } catch (ex: NumberFormatException) {
            0
        }
    }

    private fun getLong(key: String): Long? {
        return try {
            (mapOfData[key] ?: "").toLong()
        } catch (ex: NumberFormatException) {
            0
        }
    }

    fun getBoolean(key: String): Boolean? {
        return try {
            // Kotlin's nullable toBoolean is true only for "true" ignoring case, so a missing key
            // already gives false.
            mapOfData[key].toBoolean()
        } catch (ex: NullPointerException) {
            false
        }
    }
}

/*
 * Resolves Pon entries by name against a string map read from the pon.json asset. The map is built
 * once, on first lookup. A failed read or parse is logged and yields an empty map. Errors inside
 * Pon.getPon are logged and give null.
 */
package com.intuit.android.datax.checklist.repository

import android.content.Context

import com.intuit.android.datax.checklist.models.Pon
import com.intuit.android.datax.checklist.models.ReadPonFileEvent
import com.intuit.android.datax.checklist.utils.JsonUtils
import com.intuit.android.datax.checklist.utils.error
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import java.util.HashMap

internal class PonRepositoryImpl(
    private val context: Context,
    private val sandbox: ISandbox
    ) : PonRepository {

    private val locale = sandbox.contextDelegate.hostAppInfo.locale

    /**
     * Kotlin's default lazy is synchronized, so the file is read at most once even with concurrent
     * callers.
     */
    private val pons: Map<String, String> by lazy { loadPon() }

    override fun getPon(name: String): Pon? {
        return try {
            Pon.getPon(name, pons)
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(ReadPonFileEvent("Error reading pon map"), e)
            null
        }
    }

    private fun loadPon(): Map<String, String> {
        return try {
            val ponFileName = getPonFileName()
            val customUIJson = JsonUtils.readJsonFromAssets(ponFileName, context)
            JsonUtils.convertJsonToMap(customUIJson) as Map<String, String>
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(ReadPonFileEvent("Error reading pon file"), e)
            // This empty fallback is cached by lazy, so the file is not read again on later
            // lookups.
            HashMap()
        }
    }

    private fun getPonFileName(): String {
        locale.toString()
        return "pon.json"
    }
}

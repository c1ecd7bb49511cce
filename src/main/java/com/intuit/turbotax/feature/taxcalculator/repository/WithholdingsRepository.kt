/*
 * Loads an asset of average withholdings into an in-memory map keyed by WithholdingConfiguration
 * and answers lookups from it. The init block launches the load on the given scope, reading the
 * file on the given dispatcher and decoding it with MapSerialization. Until that coroutine
 * finishes, dataStore is empty and getWithholdings returns null. A null read result leaves an
 * empty map.
 */
package com.intuit.turbotax.feature.taxcalculator.repository

import android.content.Context
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingConfiguration
import com.intuit.turbotax.feature.taxcalculator.serializer.MapSerialization
import com.intuit.turbotax.platform.common.extension.readFileFromAsset
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class WithholdingsRepository constructor(
    context: Context,
    private val scope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
) : WithholdingsRepositoryInterface {
    companion object {
        const val WITHHOLDINGS_FILE = "AvgWithHoldings.json"
    }

    /**
     * Starts empty and is replaced by the decoded map once the launched load completes.
     */
    var dataStore: Map<WithholdingConfiguration, Int> = mapOf()

    init {
        scope.launch {
            dataStore = populateData(context = context)
        }
    }

    /**
     * The injected path uses a Default scope with a SupervisorJob, so a failing load does not
     * cancel the scope's other children. The file itself is read on IO.
     */
    @Inject
    constructor(@ApplicationContext context: Context) : this(context, CoroutineScope(Dispatchers.Default + SupervisorJob()), Dispatchers.IO)

    private suspend fun populateData(context: Context) =
        readFileFromAsset(context, WITHHOLDINGS_FILE, coroutineDispatcher)
            ?.let {
                Json.decodeFromString(
                    deserializer = MapSerialization,
                    string = it,
                )
            } ?: mapOf()

    override fun getWithholdings(withholdingConfiguration: WithholdingConfiguration): Int? {
        return dataStore[withholdingConfiguration]
    }
}

/*
 * Applies per-entity include and exclude lists to experiments whose flags mark them as using such
 * lists. Entries come from an in-memory cache keyed by experiment id; missing ones are fetched
 * from the server in one batch, cached, then written into the treatments. A second store records
 * which experiments were already looked up remotely, so later calls skip them until
 * clearExperiments removes both records.
 */
package com.intuit.identity.exptplatform.sdk.engine

import com.intuit.identity.exptplatform.assignment.entities.DefaultEntityIdImpl
import com.intuit.identity.exptplatform.assignment.entities.EntityID
import com.intuit.identity.exptplatform.assignment.entities.Experiment
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl
import com.intuit.identity.exptplatform.sdk.client.IXPConfig
import com.intuit.identity.exptplatform.sdk.security.Credentials
import com.intuit.identity.exptplatform.util.DataStoreMemory

import org.slf4j.LoggerFactory

class IncludeExcludeListService(config: IXPConfig) {
    private val logger = LoggerFactory.getLogger("IncludeExcludeListService")
    private val cache = DataStoreMemory<IncludeExcludeEntry>()
    /**
     * Holds true when a remote lookup found an entry and false when it found none; either value
     * stops later lookups for that id.
     */
    private val visited = DataStoreMemory<Boolean>()

    private var httpClient = HttpClient.MobileIncludeExcludeHttpClient(
        config.clientInfo,
        config.environment.mobileILELURI, 3000, 3000, 3000)

    companion object {
    }

    fun setHttpClient(client: HttpClient.MobileIncludeExcludeHttpClient) {
        httpClient = client
    }

    fun updateIncludeExclude(haveIncludeExclude: List<Experiment>, entityID: EntityID, credentials: Credentials?):List<Experiment> {
        // Without credentials no lookup or update happens and the list comes back unchanged.
        credentials ?: return haveIncludeExclude

        val remoteLookupList = ArrayList<Experiment>()

        haveIncludeExclude
            .filter { experimentHasIncludeExlcude(it) && visited.getItem("" + it.id) == null }
            .forEach {
                val extraKeys = cache.getItem("" + it.id)

                if (extraKeys != null) {
                    setIncludeExcludeForTreatment(entityID, extraKeys, it)
                } else {
                    remoteLookupList.add(it)
                }
        }

        if (remoteLookupList.isNotEmpty()) {
            // Fills the cache for whatever ids the server returned; if the call throws, the cache
            // is unchanged and the loop below clears those experiments.
            getIncludeExcludeForList(entityID, remoteLookupList, credentials)
            remoteLookupList.forEach {
                val extraKeys = cache.getItem("" + it.id)
                if (extraKeys != null) {
                    setIncludeExcludeForTreatment(entityID, extraKeys, it)
                    visited.putItem("" + it.id, true)
                } else {
                    visited.putItem("" +it.id, false)
                    clearIncludeExcludeForTreatment(entityID, it)
                }
            }
        }

        // Returns the same list; its experiments and treatments are changed in place.
        return haveIncludeExclude
    }


    private fun clearIncludeExcludeForTreatment(entityID: EntityID, it: Experiment) {
        // Include id 0 with no excludes sends every treatment with a nonzero id to the branch that
        // empties its user sets.
        setIncludeExcludeForTreatment(entityID, IncludeExcludeEntry(0, listOf()), it)
    }

    private fun getIncludeExcludeForList(entityID: EntityID, remoteLookupList: ArrayList<Experiment>, credentials: Credentials) {
        try {
            httpClient.getIncludeExclude(entityID, remoteLookupList.map { it.id }.toTypedArray(), credentials)
                .forEach {
                    cache.putItem("" + it.expId, IncludeExcludeEntry(it.include, it.excludes))
                }
        } catch (ex: Exception) {
            logger.error(ex.localizedMessage)
        }
    }

    private fun setIncludeExcludeForTreatment(entityID: EntityID, entity: IncludeExcludeEntry, experiment: Experiment) {
        experiment.treatmentList.forEach {
            // The assignment id comes from the experiment's assignment id type applied to the
            // entity; when it is null the include and exclude branches change nothing.
            val assignmentID = experiment.assignmentIdTypeDetail.getIdForAssignment(entityID)

            val treatmentId = it.id

            // Branches are checked in order, so a treatment matches at most one: the included id,
            // then the excluded ids, else both user sets are emptied.
            when (treatmentId) {
                (entity.include) -> {
                    if (assignmentID != null) {
                        (it as TreatmentImpl).includedUsers = setOf(assignmentID)
                        (experiment as ExperimentImpl).isTreatmentILPresent = true
                    }
                }

                in entity.excludes -> {
                    if (assignmentID != null) {
                        (it as TreatmentImpl).excludedUsers = setOf(assignmentID)
                        (experiment as ExperimentImpl).isTreatmentELPresent = true
                    }
                }

                else -> {
                    (it as TreatmentImpl).excludedUsers = setOf()
                    it.includedUsers = setOf()
                }

            }
        }
    }

    fun experimentHasIncludeExlcude(e: Experiment):Boolean {
        // Tests bit 8 of the flags: flags 261 has 256 set and returns true, flags 5 returns false.
        return (e as ExperimentImpl).experimentFlags and (1 shl 8) == (1 shl 8)
    }

    fun clearExperiments(experiments: List<Experiment>) {
        experiments.forEach { experiment ->
            cache.removeItem("" + experiment.id)
            visited.removeItem("" + experiment.id)
            // Clearing passes this entity with namespace dummy; the else branch that empties user
            // sets does not use it.
            val entityID = DefaultEntityIdImpl.builder()
                .ns("dummy")
                .build()
            experiments
                    .forEach {
                        this.clearIncludeExcludeForTreatment(entityID, it)
                    }
            (experiment as ExperimentImpl).isTreatmentILPresent = false
            experiment.isTreatmentELPresent = false

        }
    }
}

package com.intuit.identity

import com.intuit.spc.authorization.analytics.MetricsAttributeName

/**
 * Configuration for A/B tested user experiences, disclosed as part of the metrics to which your app logs.
 *
 * Including the experiment IDs that a user is exposed to during sign-in enables the measurement of different
 * experiences.
 */
class ExperimentConfiguration {
    /**
     * internal list which holds set of experiments
     *
     * @see [ExperimentInfo]
     */
    private val experimentList = mutableListOf<ExperimentInfo>()

    /**
     * read access to the experiments list
     */
    internal val experiments: List<ExperimentInfo>
        get() = experimentList

    /**
     * The joined IDs use ":" inside each entry and "|" between entries, so ids containing either
     * character would be ambiguous in the metric value.
     */
    internal fun metricAttributes(): Map<MetricsAttributeName, String> {
        return when {
            // With no experiments, no metric attributes at all are sent, not even the platform.
            experiments.isEmpty() -> emptyMap()
            else ->
                mapOf(
                    MetricsAttributeName.EXPERIMENT_IDS to experiments.joinToString("|") { it.description },
                    MetricsAttributeName.EXPERIMENT_PLATFORM to ExperimentPlatform.IXP.name,
                )
        }
    }

    /**
     * Currently only IXP is supported as the experimentation platform
     */
    enum class ExperimentPlatform {
        IXP,
    }

    /**
     * Public API to add experiment instances.
     *
     * @param experimentId Experiment Id Example: EXP-908
     * @param experimentVersion Experiment version for the experiment Id. Example: 1
     * @param treatmentId the treatment that may be exposed. Example: BL
     */
    fun addExperiment(
        experimentId: String,
        experimentVersion: String,
        treatmentId: String,
    ) {
        // Duplicates are kept, so adding the same experiment twice reports it twice in the joined
        // ID string.
        experimentList.add(ExperimentInfo(experimentId, experimentVersion, treatmentId))
    }

    /**
     * Data class to hold experiment related info
     *
     * @param experimentID EXP ID that user has been exposed to
     * @param experimentVersion EXP version that user has been exposed to
     * @param treatmentID experiment treatment that the user has been exposed to
     * @param description the format is {experiment id:experiment version:treatment id}
     * e.g EXP-9898:2:BL
     */
    data class ExperimentInfo(
        val experimentID: String,
        val experimentVersion: String,
        val treatmentID: String,
        val description: String = "$experimentID:$experimentVersion:$treatmentID",
    )
}

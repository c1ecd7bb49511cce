/*
 * Declares the experiment names and a lookup table from each name to its flag object.
 */
package com.intuit.fullservice.models

const val IngridExperimentName = "Ingrid IXP Test3 (AuthId)"
const val NativeCheckListExperimentName = "IXP2_232916"
const val DocUploadAndroid = "IXP2_247937"

/**
 * The table is keyed by experimentName, so a flag is found from its experiment.
 */
val FeatureFlags: Map<String, IxpFeatureFlag<*>> = mapOf(
    IngridTestIxpFeatureFlag.experimentName to IngridTestIxpFeatureFlag,
    NativeCheckListIxpFeatureFlag.experimentName to NativeCheckListIxpFeatureFlag,
    DocUploadFeatureFlag.experimentName to DocUploadFeatureFlag
)

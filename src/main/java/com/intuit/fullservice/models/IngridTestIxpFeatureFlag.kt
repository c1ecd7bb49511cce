/*
 * Boolean flag whose payload key and experiment name are both IngridExperimentName, with a default
 * of false.
 */
package com.intuit.fullservice.models

object IngridTestIxpFeatureFlag : IxpFeatureFlag<Boolean>(
    IngridExperimentName,
    IngridExperimentName,
    false
)

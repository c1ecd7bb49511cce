/*
 * Boolean flag read from the payload key showNativeChecklist, which stays false until an
 * assignment says otherwise.
 */
package com.intuit.fullservice.models

object NativeCheckListIxpFeatureFlag : IxpFeatureFlag<Boolean>(
    jsonKey = "showNativeChecklist",
    experimentName = NativeCheckListExperimentName,
    defaultTreatment = false
)

package com.intuit.appshellwidgetinterface.featureflagdelegate

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate

/**
 * [FeatureFlagParams]: Used for configuring feature flag calls
 *
 * [context]: Custom Context params to override default
 *
 * [authenticationDelegate]: Authentication Delegate to provide credentials to override
 *
 * [dedupePrefix]: Optional Prefix used for Remote Evaluation
 *
 * [enableRemoteEvaluations]: If set to true, remote evaluations will be attempted
 *
 * [transactionId]: Optional ID used for Remote Evaluation
 */
data class FeatureFlagParams(
    var context: Map<String, Any?>,
    var authenticationDelegate: IAuthenticationDelegate?,
    var dedupePrefix: String?,
    var enableRemoteEvaluations: Boolean,
    var transactionId: String?)

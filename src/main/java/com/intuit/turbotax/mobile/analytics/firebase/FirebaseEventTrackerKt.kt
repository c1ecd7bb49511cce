/*
 * Adds two FirebaseAnalytics extensions that turn Kotlin pairs or a parameter-builder lambda into
 * a Bundle. FirebaseEventTracker uses both to set default parameters and to log events.
 */
@file:JvmName("FirebaseEventTrackerKt")

package com.intuit.turbotax.mobile.analytics.firebase

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

fun FirebaseAnalytics.setDefaultEventParameters(
    vararg params: Pair<String, Any>
) = setDefaultEventParameters(bundleOf(*params))

fun FirebaseAnalytics.logEvent(
    name: String,
    block: ParametersBuilder.() -> Unit
) {
    val builder = ParametersBuilder()
    // The block must finish filling the builder before its bundle is handed to logEvent.
    builder.block()
    logEvent(name, builder.bundle)
}

/*
 * Map key for provider functions, letting Dagger gather their bindings into one map keyed by
 * FeatureKey values.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import com.intuit.turbotaxuniversal.feature.FeatureKey

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MapKey
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureMapKey(val value: FeatureKey)

/*
 * Reflects over Feature's sealed subclasses to return the object holding this key; throws if none.
 */
@file:JvmName("FeatureKt")

package com.intuit.turbotaxuniversal.feature

fun FeatureKey.featureFromKey(): Feature {
    return requireNotNull(Feature::class.sealedSubclasses.first {
        it.objectInstance?.featureKey == this
    }.objectInstance)
}

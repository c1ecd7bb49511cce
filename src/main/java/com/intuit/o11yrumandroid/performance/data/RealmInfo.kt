/*
 * Holds an optional realm id, null by default.
 */
package com.intuit.o11yrumandroid.performance.data

data class RealmInfo(
    val realmId: String? = null
)

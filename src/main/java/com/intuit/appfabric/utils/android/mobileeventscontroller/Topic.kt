/*
 * Pairs a topic name with its resource owner; equality compares both strings.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller

data class Topic(
    val name: String,
    val resourceOwner: String
)

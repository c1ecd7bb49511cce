/*
 * Wraps a single required string key as an immutable value.
 */
package com.intuit.fullservice.data.network.models

data class Entity(
    val entityKey: String
)

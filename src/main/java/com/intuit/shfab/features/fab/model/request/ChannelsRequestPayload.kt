/*
 * Mutable request body carrying app name, language, locale and a nested Inputs value.
 */
package com.intuit.shfab.features.fab.model.request

data class ChannelsRequestPayload(
    var appName: String,
    var language: String,
    var locale: String,
    var inputs: Inputs
)

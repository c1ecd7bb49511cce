/*
 * Holds a location type with city, state and zip, all empty strings by default.
 */
package com.intuit.se.response_history_android.model

data class Locations (
    var locationType:String = "",
    var city:String ="",
    var state:String ="",
    var zip:String =""
)

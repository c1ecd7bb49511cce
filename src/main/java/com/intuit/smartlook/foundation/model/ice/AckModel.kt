/*
 * Event model that adds a honoringPlatform string, empty by default, to the base fields.
 */
package com.intuit.smartlook.foundation.model.ice

data class AckModel(val honoringPlatform: String = ""): BasicIceEventModel()

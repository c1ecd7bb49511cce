/*
 * Open event model that adds a fixed SDK version string to the base fields.
 */
package com.intuit.smartlook.foundation.model.ice

open class BasicDataModel : BasicIceEventModel() { val sdkVersion = "8.16.0" }

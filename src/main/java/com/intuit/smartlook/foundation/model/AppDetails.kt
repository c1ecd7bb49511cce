/*
 * Immutable holder of app identity whose fields are all nullable and default to null.
 */
package com.intuit.smartlook.foundation.model

data class AppDetails(val appId: String? = null, val assetId: String? = null, val appToken: String? = null)

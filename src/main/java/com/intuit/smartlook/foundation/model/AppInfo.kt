/*
 * Mutable app id and token pair. Both fields default to null and can be reassigned.
 */
package com.intuit.smartlook.foundation.model

data class AppInfo(var appId: String? = null, var appToken: String? = null)

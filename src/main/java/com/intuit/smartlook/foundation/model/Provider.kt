/*
 * Wraps one nullable provider string, so a missing provider stays null.
 */
package com.intuit.smartlook.foundation.model

data class Provider(val provider: String?)

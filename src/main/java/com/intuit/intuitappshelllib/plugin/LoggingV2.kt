/*
 * Wraps a nullable Oil value within a plugin's extended properties.
 */
package com.intuit.intuitappshelllib.plugin

data class LoggingV2(val oil: Oil?)

/*
 * Holds a plugin's optional extended properties, a nullable LoggingV2 value.
 */
package com.intuit.intuitappshelllib.plugin

data class ExtendedProperties(val loggingV2: LoggingV2?)

/*
 * Describes the platform as one mutable string defaulting to "MOBILE".
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

data class PlatformInfo(var platformType: String = "MOBILE")

/*
 * Exposes two read-only filenames, one for app-settings notices and one for the SKU disclosure.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface FileConfigInterface {
    val appSettingsNoticesFilename: String
    val skuDisclosureFilename: String
}

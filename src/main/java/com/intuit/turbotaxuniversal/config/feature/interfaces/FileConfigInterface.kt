/*
 * Declares the names of bundled text files for notices and SKU disclosures.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface FileConfigInterface {
    val appSettingsNoticesFilename: String
    val skuDisclosureFilename: String
}

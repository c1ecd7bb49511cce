/*
 * Exposes the file names for the SKU disclosure and the app settings notices as read-only
 * properties. Each getter reads the static configuration again on every access rather than
 * caching.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class FileConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface
) : FileConfigInterface {
    override val skuDisclosureFilename get() = static.skuDisclosureFilename
    override val appSettingsNoticesFilename get() = static.appSettingsNoticesFilename
}

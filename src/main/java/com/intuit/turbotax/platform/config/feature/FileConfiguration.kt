/*
 * Returns two filenames, one for the SKU disclosure and one for the app settings notices. Each is
 * read from the static config on every access, not from the remote getter that the class also
 * receives.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class FileConfiguration (
        val remote: RemoteConfigGetterInterface,
        val static: StaticConfigInterface
): FileConfigInterface{

    override val skuDisclosureFilename: String
        get() {
            return static.skuDisclosureFilename
        }

    override val appSettingsNoticesFilename: String
        get() {
            return static.appSettingsNoticesFilename
        }

}

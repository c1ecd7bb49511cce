/*
 * Exposes the host app's configuration and a local configuration side by side to consumers.
 */
package com.intuit.fullservice.config.repository

import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface

interface ConfigurationRepository {
    val hostAppConfigInterface : ConfigurationInterface
    val localConfigInterface: LocalConfigInterface
}

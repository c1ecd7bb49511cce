/*
 * Contract exposing the parsed full-service CaaS settings.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.data.models.FullServiceCaaSConfig

interface FullServiceConfigInterface {
    val caasConfig: FullServiceCaaSConfig
}

/*
 * Holds editable copies of the version, swimlane, alias and host taken from the injected SRS
 * configuration. Each reset method reads the configuration again, so a restore picks up whatever
 * value it reports at that moment.
 */
package com.intuit.turbotaxuniversal.config

import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface

class SessionInfo(private val srsConfiguration: SrsConfigInterface) {

    var ttoVersion: String = srsConfiguration.ttoVersion
    var swimlane: String = srsConfiguration.swimlane
    var alias: String = srsConfiguration.alias
    var host: String = srsConfiguration.host

    fun resetTTOVersion() {
        ttoVersion = srsConfiguration.ttoVersion
    }

    fun resetSwimlane() {
        swimlane = srsConfiguration.swimlane
    }

    fun resetAlias() {
        alias = srsConfiguration.alias
    }

    fun resetHost() {
        host = srsConfiguration.host
    }

    /**
     * Restores all four fields at once, with the same effect as calling each single-field reset.
     */
    fun reset() {
        ttoVersion = srsConfiguration.ttoVersion
        swimlane = srsConfiguration.swimlane
        alias = srsConfiguration.alias
        host = srsConfiguration.host
    }
}

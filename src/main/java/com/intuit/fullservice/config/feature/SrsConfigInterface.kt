/*
 * Contract for the SRS settings that SrsConfig builds from remote and local config.
 */
package com.intuit.fullservice.config.feature

interface SrsConfigInterface {
    val ttoVersion: String
    val swimlane: String
    val alias: String
    val host: String
    val taxYearIdentifier: Int
}

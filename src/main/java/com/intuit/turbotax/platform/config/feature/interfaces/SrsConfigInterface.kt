/*
 * Exposes SRS host, alias, swimlane and TTO version as four read-only strings.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface SrsConfigInterface {
    val host: String
    val alias: String
    val swimlane: String
    val ttoVersion: String
}

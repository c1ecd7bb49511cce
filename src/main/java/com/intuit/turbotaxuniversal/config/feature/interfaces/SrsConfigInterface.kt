/*
 * Declares read-only routing values: version, alias, host and swimlane.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface SrsConfigInterface {
    val ttoVersion: String
    val alias: String
    val host: String
    val swimlane: String
}

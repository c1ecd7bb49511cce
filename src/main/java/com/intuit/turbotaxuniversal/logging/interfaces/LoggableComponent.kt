/*
 * Names the component that log entries are tagged with.
 */
package com.intuit.turbotaxuniversal.logging.interfaces

interface LoggableComponent {
    val logComponent: String
}

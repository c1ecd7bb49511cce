/*
 * Exposes whether the redesigned navigation is switched on.
 */
package com.intuit.turbotax.mobile.toolbar

interface ToolbarConfigurationInterface {
    val isRedesignedNavEnabled: Boolean
}

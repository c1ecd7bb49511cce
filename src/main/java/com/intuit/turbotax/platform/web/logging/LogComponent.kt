/*
 * Holds one compile-time string constant, "Web", naming a logging component.
 */
package com.intuit.turbotax.platform.web.logging

object LogComponent {
    const val Web = "Web"
}

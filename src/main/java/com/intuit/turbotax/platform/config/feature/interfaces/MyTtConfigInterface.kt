/*
 * Exposes the MyTT token plus page, Canada page and endpoint URLs as read-only strings.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface MyTtConfigInterface {
    val token: String
    val pageUrl: String
    val canadaPageUrl: String
    val endpointUrl: String
}

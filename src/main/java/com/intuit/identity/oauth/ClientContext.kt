/*
 * Abstracts the client description string sent when the client is activated.
 */
package com.intuit.identity.oauth

internal interface ClientContext {
    val value: String
}

/*
 * Wraps the Capabilities object that GtkmBody places inside its context.
 */
package com.intuit.fullservice.data.network.models

data class GtkmContext(val capabilities: Capabilities)

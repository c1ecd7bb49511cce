/*
 * Declares the endpoint and token for one service.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface MyTtConfigInterface {
    val endpointUrl: String
    val token: String
}

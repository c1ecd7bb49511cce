/*
 * Converts raw query data of type T into a result J.
 */
package com.intuit.turbotax.platform.network.apollo.parser

interface ApolloResultParser<in T, out J> {
    fun parse(data: T): J
}

/*
 * Discards any input data and returns Unit as the parsed result.
 */
package com.intuit.turbotax.platform.network.apollo.parser

class NullParser : ApolloResultParser<Any, Unit> {
    override fun parse(data: Any) {}
}

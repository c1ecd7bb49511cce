/*
 * Singleton function object that builds a GetMyStuffQuery.Node from a ResponseReader by calling
 * Node's companion invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNodeReader : (ResponseReader) -> GetMyStuffQuery.Node {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.Node = GetMyStuffQuery.Node.invoke(reader)
}

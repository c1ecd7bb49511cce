/*
 * Singleton function object that turns a ResponseReader into GetMyStuffQuery.User by calling
 * User's companion invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileUserReader : (ResponseReader) -> GetMyStuffQuery.User {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.User = GetMyStuffQuery.User.invoke(reader)
}

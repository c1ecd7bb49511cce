/*
 * Singleton function object that turns a ResponseReader into GetMyStuffQuery.Profile, usable
 * wherever a reader lambda is expected.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataProfileReader : (ResponseReader) -> GetMyStuffQuery.Profile {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.Profile = GetMyStuffQuery.Profile.invoke(reader)
}

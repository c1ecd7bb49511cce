/*
 * Singleton function object that turns a ResponseReader into GetMyStuffQuery.Topics through the
 * companion invoke of Topics.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object InsightsTopicsReader : (ResponseReader) -> GetMyStuffQuery.Topics {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.Topics = GetMyStuffQuery.Topics.invoke(reader)
}

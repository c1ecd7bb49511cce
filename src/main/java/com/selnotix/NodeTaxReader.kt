/*
 * Singleton function object that builds a GetMyStuffQuery.Tax from a ResponseReader via Tax's
 * companion invoke.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeTaxReader : (ResponseReader) -> GetMyStuffQuery.Tax {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.Tax = GetMyStuffQuery.Tax.invoke(reader)
}

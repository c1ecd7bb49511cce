/*
 * Builds a StatusDividendsOn1099DIV from a nested object's reader; TopicsStatusDividendsListReader
 * passes it to readObject for each list item.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusDividendsObjectReader : (ResponseReader) -> GetMyStuffQuery.StatusDividendsOn1099DIV {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.StatusDividendsOn1099DIV = GetMyStuffQuery.StatusDividendsOn1099DIV.invoke(reader)
}

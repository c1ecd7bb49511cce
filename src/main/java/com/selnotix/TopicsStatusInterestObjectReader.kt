/*
 * Builds a StatusInterestOn1099INT from a nested object's reader; TopicsStatusInterestListReader
 * passes it to readObject for each list item.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusInterestObjectReader : (ResponseReader) -> GetMyStuffQuery.StatusInterestOn1099INT {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.StatusInterestOn1099INT = GetMyStuffQuery.StatusInterestOn1099INT.invoke(reader)
}

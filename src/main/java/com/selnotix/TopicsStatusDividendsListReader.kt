/*
 * Reads one list element: the item reader's readObject opens the nested object and
 * TopicsStatusDividendsObjectReader turns it into a StatusDividendsOn1099DIV.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusDividendsListReader : (ResponseReader.ListItemReader) -> GetMyStuffQuery.StatusDividendsOn1099DIV {
    override operator fun invoke(reader: ResponseReader.ListItemReader): GetMyStuffQuery.StatusDividendsOn1099DIV {
        return reader.readObject(TopicsStatusDividendsObjectReader)
    }
}

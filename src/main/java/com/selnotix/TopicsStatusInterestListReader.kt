/*
 * Reads one list element: the item reader's readObject opens the nested object and
 * TopicsStatusInterestObjectReader turns it into a StatusInterestOn1099INT.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusInterestListReader : (ResponseReader.ListItemReader) -> GetMyStuffQuery.StatusInterestOn1099INT {
    override operator fun invoke(reader: ResponseReader.ListItemReader): GetMyStuffQuery.StatusInterestOn1099INT {
        return reader.readObject(TopicsStatusInterestObjectReader)
    }
}

/*
 * Reads one list element: the item reader's readObject opens the nested object, and
 * TopicsStatusUnemploymentObjectReader converts it into a StatusUnemploymentAndPaidFamilyLeave
 * value.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusUnemploymentListReader : (ResponseReader.ListItemReader) -> GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave {
    override operator fun invoke(reader: ResponseReader.ListItemReader): GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave {
        return reader.readObject(TopicsStatusUnemploymentObjectReader)
    }
}

/*
 * Builds a StatusUnemploymentAndPaidFamilyLeave from a nested object's reader;
 * TopicsStatusUnemploymentListReader passes this object to readObject for each list item.
 */
package com.selnotix

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicsStatusUnemploymentObjectReader : (ResponseReader) -> GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave {
    override operator fun invoke(reader: ResponseReader): GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave = GetMyStuffQuery.StatusUnemploymentAndPaidFamilyLeave.invoke(reader)
}
